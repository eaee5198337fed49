/*
 * Builds the nested request body for a free-trial enrollment: a message group of students, each
 * carrying interests and an order of product items. Only msgGroupId has an explicit Gson JSON
 * name. The create factory fills in one student with one interest and one order item, and leaves
 * the ids and order settings at their defaults.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName
import java.util.UUID

class TryForFreeEnrollmentRequest(
        @SerializedName("msg_group_id")
        var msgGroupId: String = UUID.randomUUID().toString(),

        var student: List<Student> = emptyList()
) {
  data class Student(
          var msgId: String = UUID.randomUUID().toString(),

          var email: String = "",

          var lastName: String = "",

          var firstName: String = "",

          var doNotEmailFlag: Boolean = false,

          var doNotCallFlag: Boolean = false,

          var interests: Interests = Interests(),

          var order: Order = Order()
  )

  data class Interest(
          var leadSourceId: String = DEFAULT_LEAD_SOURCE_ID,
          var programCode: String = ""
  )

  data class Interests(
          var interest: List<Interest> = emptyList()
  )

  data class Order(
          var channel: String = DEFAULT_CHANNEL,

          var transactionCode: String = DEFAULT_TRANSACTION_CODE,

          var transactionType: String = DEFAULT_TRANSACTION_TYPE,

          var orderItems: OrderItems = OrderItems()
  )

  data class OrderItem(var productCode: String = "")

  data class OrderItems(var orderItem: List<OrderItem> = emptyList())

  companion object {
    private const val DEFAULT_LEAD_SOURCE_ID = "AndroidMobile"

    private const val DEFAULT_CHANNEL = "Mobile"

    private const val DEFAULT_TRANSACTION_CODE = "100"

    private const val DEFAULT_TRANSACTION_TYPE = "Full"

    /**
     * JvmStatic lets Java callers call TryForFreeEnrollmentRequest.create(...) without going
     * through Companion.
     */
    @JvmStatic
    fun create(email: String, lastName: String, firstName: String,
               programCode: String, productSku: String): TryForFreeEnrollmentRequest {
      val student = Student()

      student.email = email
      student.lastName = lastName
      student.firstName = firstName

      val interests = Interests()
      val interest = Interest()
      interest.programCode = programCode
      interests.interest = listOf(interest)

      val order = Order()
      val orderItems = OrderItems()
      // productSku becomes the productCode of the only order item.
      val orderItem = OrderItem(productSku)
      orderItems.orderItem = listOf(orderItem)
      order.orderItems = orderItems

      student.interests = interests
      student.order = order

      // Wraps exactly one student, and msgGroupId keeps its random default.
      return TryForFreeEnrollmentRequest(student = listOf(student))
    }
  }
}
