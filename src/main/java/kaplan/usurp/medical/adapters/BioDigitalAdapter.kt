/*
 * Shows each BioDigital item as a card with its title and a thumbnail that Picasso loads from the
 * item's URL. Taps on either the thumbnail or the title go back to the caller through the
 * itemClick lambda. The adapter reads straight from the list passed in, so the list's size and
 * order drive the rows.
 */
package kaplan.usurp.medical.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import dorvotor.BioDigital
import java.util.ArrayList
import kaplan.usurp.medical.R

class BioDigitalAdapter (

        private val mList: ArrayList<BioDigital>, val itemClick: (BioDigital) -> Unit) : RecyclerView.Adapter<BioDigitalAdapter.RecyclerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.bioanimation_cardview, parent, false)

        return RecyclerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {

        // Any exception while binding is printed and dropped, so one bad item leaves its row
        // partly filled instead of stopping the list.
        try {

            val model = mList[position]
            holder.mTitle.text = model.content_title
            val picasso = Picasso.get().load(model.content_thumbnail_url)
            picasso.into(holder.thumbView)

            // The thumbnail and the title send the same item, the one at the bound position, to
            // the caller.
            holder.thumbView.setOnClickListener {
                itemClick.invoke(mList[position])
            }

            holder.mTitle.setOnClickListener {
                itemClick(mList[position])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class RecyclerViewHolder(
            itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * The views are looked up once per holder and reused on every rebind.
         */
        val mTitle: TextView = itemView.findViewById(R.id.content_title)
        val thumbView: ImageView = itemView.findViewById(R.id.img_thumbnail)

    }
}
