/*
 * Lets the user attach a PDF handbook before starting or resuming a quiz in LPTestActivity. On
 * view creation it injects the view model, reads quiz data from the fragment arguments, fetches
 * any existing handbook and observes handBookLiveData for upload results. Picking a file goes from
 * selectPdf through onActivityResult, which copies the document into the cache directory and
 * rejects files above 25 MB. An accepted file is either uploaded or, when a handbook already
 * exists, the user goes straight to the test screen. Both navigation paths store the handbook
 * checkbox state and filePath in shared preferences before starting LPTestActivity, while
 * statusToUpload, filePath and selectedFileName decide whether upload is skipped and whether Next
 * may proceed.
 */
package kaplan.usurp.medical.views.leftnavmenus.upload_handbook

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.UploadHandbookFragmentBinding
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.EnrollmentModule
import kaplan.usurp.medical.model.CreateRequestModel
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.SequenceRecipeModel
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.views.activities.LPTestActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles its own clicks through onClick; every clickable view is registered in
 * setOnClickListener.
 */
class UploadHandbookFragment : Fragment(), View.OnClickListener {
    lateinit var binding: UploadHandbookFragmentBinding
    private lateinit var uploadHandbookViewModel: UploadHandbookViewModel
    /**
     * Set only in onActivityResult from getPathFromUri; uploadPDFToServer reads it, so it must be
     * assigned before an upload starts.
     */
    private lateinit var pdfPath: String
    /**
     * True once getUploadHandbook finds an existing handbook; uploadHandBookOnServer then
     * navigates instead of uploading, and deleteHandbook resets it to false.
     */
    var statusToUpload = false
    /**
     * False when the arguments carry normal-quiz as false, which makes the new-quiz intent send
     * OPEN_ASSIGNMENT.
     */
    var normalQuiz = true
    var sequenceRecipe: SequenceRecipeModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onViewCreated after init, so init must not use it; onResume and both navigation
     * methods rely on it having been set.
     */
    lateinit var mSharedUtil: SharedPreferencesUtil
    private var isAssignment = false
    /**
     * Request code matched in onActivityResult to recognise the PDF picker result.
     */
    private val fileRequestPick = 101

    /**
     * Only initialised when the arguments contain QUIZ_REQUEST; the start-quiz path reads it, so
     * that argument is needed whenever START_QUIZ is true.
     */
    private lateinit var createRequestModel: CreateRequestModel
    private var mContentItems: ArrayList<ContentItemsModel>? = null

    private var elapsedTime: Long = 0
    private var recommendedTime: Long = 0
    private var collName: String? = null
    private var fromStartQuiz: Boolean = false
    /**
     * Display name of the picked document; a non-empty value lets Next proceed even with the
     * checkbox unticked, and deletion sets it to an empty string.
     */
    var selectedFileName: String? = null
    var applicationComponent: ApplicationComponent? = null
    /**
     * Holds either the local cache copy path from getPathFromUri or the server URL from a
     * successful upload, whichever came last; it is saved as FilePath before navigation.
     */
    var filePath: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UploadHandbookFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs first because it injects viewModelFactory and creates the view model that
        // getUploadHandbook and the observer below use.
        init()
        mSharedUtil = SharedPreferencesUtil(requireActivity())
        getDataFromBundle()
        getUploadHandbook()
        setOnClickListener()

        // Next is enabled when the checkbox is ticked or a file name has been picked, so unticking
        // keeps it enabled while a file is present.
        binding.cbAccessHandbook.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked || (selectedFileName != null && selectedFileName!!.isNotEmpty() && selectedFileName!!.length > 0)) {
                binding.tvNext.apply {
                    alpha = 1f
                    isEnabled = true
                }
            } else {
                binding.tvNext.alpha = 0.5f
                binding.tvNext.isEnabled = false
            }
        }

        // Receives upload results; a Success with data replaces filePath with the server URL and
        // clears stale review preference keys.
        uploadHandbookViewModel.handBookLiveData.observe(viewLifecycleOwner, { handBookResponse ->
            when (handBookResponse) {
                is NetworkResult.Success -> {
                    // Success with null data is treated like an error.
                    if (handBookResponse.data != null) {
                        filePath = handBookResponse.data.url.toString()
                        removeKeyFromPreference()

                    } else {
                        showErrorDialog()
                    }
                    CustomLoaderDialog.hideLoader()
                }
                is NetworkResult.Error -> {
                    CustomLoaderDialog.hideLoader()
                    showErrorDialog()
                }
                is NetworkResult.Loading -> {
                    // Loading shows the loader; Success and Error hide it again.
                    CustomLoaderDialog.showLoader(requireContext())
                }
            }
        })
    }

    private fun setOnClickListener() {
        binding.btnUploadHandbook.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        binding.ivDelete.setOnClickListener(this)
        binding.tvQuit.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    private fun init() {
        // The string is HTML; LinkMovementMethod makes its links clickable.
        val htmlAsString = getString(R.string.upload_handbook_text_2)
        binding.tvHandbookText2.text = Html.fromHtml(htmlAsString)
        binding.tvHandbookText2.movementMethod = LinkMovementMethod.getInstance()

        // The component is built only once per fragment instance and reused on later calls.
        if (applicationComponent == null)
            applicationComponent = initApplicationComponent()
        applicationComponent?.inject(this)
        uploadHandbookViewModel = ViewModelProviders.of(
            this, viewModelFactory
        ).get(UploadHandbookViewModel::class.java)
        // Next starts dimmed; its enabled flag is changed later by the checkbox listener, a file
        // pick or deletion.
        binding.tvNext.alpha = 0.5f

    }


    /**
     * requireArguments throws if the fragment has no arguments. Missing TIME, START_QUIZ and
     * RECOMMENDED_TIME read as 0 or false, while normal-quiz defaults to true.
     */
    private fun getDataFromBundle() {
        if (requireArguments().containsKey("QUIZ_REQUEST")) {
            val type =
                object : TypeToken<CreateRequestModel?>() {}.type
            createRequestModel = Gson().fromJson(
                requireArguments().getString("QUIZ_REQUEST"),
                type
            )
        }
        normalQuiz = requireArguments().getBoolean("normal-quiz",true)
        elapsedTime = requireArguments().getLong("TIME")
        fromStartQuiz = requireArguments().getBoolean("START_QUIZ")
        recommendedTime = requireArguments().getLong("RECOMMENDED_TIME")
        if (requireArguments().containsKey("CONTENT-LIST")) {
            val type =
                object : TypeToken<ArrayList<ContentItemsModel>?>() {}.type
            mContentItems = Gson().fromJson(
                requireArguments().getString("CONTENT-LIST"),
                type
            )
        }
        // RECEIPE_DATA and col_name are read only when LAUNCHASSIGNMENT is present, so a recipe
        // sent without that flag is ignored.
        if (requireArguments().containsKey("LAUNCHASSIGNMENT")) {
            isAssignment = requireArguments().getBoolean("LAUNCHASSIGNMENT")
            if (requireArguments().containsKey("RECEIPE_DATA")) {
                val type =
                    object : TypeToken<SequenceRecipeModel?>() {}.type
                sequenceRecipe = Gson().fromJson(
                    requireArguments().getString("RECEIPE_DATA"),
                    type
                )
                collName = requireArguments().getString("col_name")
            }
        }
    }
    /**
     * New-quiz navigation: stores handbook state in preferences, then passes the quiz request and
     * recipe as JSON plus the collection name to LPTestActivity.
     */
    private fun moveToTestActivityForNewQuiz(createRequestModel: CreateRequestModel?) {
        try {
            mSharedUtil.putBoolean("questionNavigationHeader", true)
            mSharedUtil.putBoolean("ACCESS_HANDBOOK", binding.cbAccessHandbook.isChecked)
            mSharedUtil.putString("FilePath",filePath)

            // The extra is an empty string for a normal quiz and OPEN_ASSIGNMENT otherwise.
            val fromAssignment = if (!normalQuiz) "OPEN_ASSIGNMENT" else ""

            requireActivity().startActivity(
                Intent(activity, LPTestActivity::class.java)
                    .putExtra("QUIZ_REQUEST", Gson().toJson(createRequestModel))
                    .putExtra("FROM", "CREATE_QUIZ")
                    .putExtra("col_name", collName)
                    .putExtra("RECEIPE_DATA", Gson().toJson(sequenceRecipe))
                    .putExtra("FROM_OPEN_ASSIGNMENT", fromAssignment)
            )
            // For assignments the flag is saved and the host activity finished, removing it from
            // the back stack behind the test screen.
            if (isAssignment) mSharedUtil.putBoolean(
                "LAUNCHASSIGNMENT", true
            )
            if (isAssignment) {
                activity?.finish()
            }
        } catch (e: Exception) {
            // Any failure, such as requireActivity throwing on a detached fragment, is only
            // printed and the remaining steps are skipped.
            e.printStackTrace()
        }
    }

    /**
     * Resume path: sends the saved content list as JSON together with the elapsed and recommended
     * times instead of a quiz request.
     */
    private fun moveToTestActivityForResumeQuiz(createRequestModel: ArrayList<ContentItemsModel>?) {
        try {
            mSharedUtil.putBoolean("questionNavigationHeader", true)
            mSharedUtil.putBoolean("ACCESS_HANDBOOK", binding.cbAccessHandbook.isChecked)
            mSharedUtil.putString("FilePath",filePath)

            requireActivity().startActivity(
                Intent(activity, LPTestActivity::class.java)
                    .putExtra("FROM", "CREATE_QUIZ")
                    .putExtra("CONTENT-LIST", Gson().toJson(createRequestModel))
                    .putExtra("TIME", elapsedTime)
                    .putExtra("RECOMMENDED_TIME", recommendedTime)
            )
            if (isAssignment) mSharedUtil.putBoolean(
                "LAUNCHASSIGNMENT", true
            )
            if (isAssignment) {
                requireActivity().finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Clears review counters and statuses; questionNavigationHeader is removed here and set to
     * true again when navigating.
     */
    private fun removeKeyFromPreference() {
        mSharedUtil.removeKey("sec_review_count")
        mSharedUtil.removeKey("inc_review_count")
        mSharedUtil.removeKey("sec_review_status")
        mSharedUtil.removeKey("inc_review_status")
        mSharedUtil.removeKey("button_status")
        mSharedUtil.removeKey("questionNavigationHeader")
    }

    /**
     * deleteUserFiles equal to 1 means deletion succeeded; a null response yields null, so the
     * screen is left unchanged.
     */
    private fun deleteHandbook() {
        val deleteFile = uploadHandbookViewModel.deleteHandbook("", "", "")
        deleteFile?.deleteUserFiles.let { fileDeleted ->
            if (fileDeleted == 1) {
                statusToUpload = false
                binding.llUploadFile.visibility = View.VISIBLE
                binding.tvFileSizeText.visibility = View.VISIBLE
                binding.llUploadFileLayout.visibility = View.VISIBLE
                binding.cbAccessHandbook.visibility = View.VISIBLE
                binding.ivDocument.visibility = View.GONE
                binding.ivDelete.visibility = View.GONE
                binding.tvFileName.visibility = View.VISIBLE
                // The deleted file's name is shown before selectedFileName is cleared.
                binding.tvFileName.text = getString(R.string.file_deleted_text, selectedFileName)
                // Clearing the name, path and statusToUpload means the next pick is uploaded
                // rather than skipped.
                selectedFileName = ""
                filePath=""
                binding.ivClose.visibility = View.VISIBLE
                if (binding.cbAccessHandbook.isChecked) {
                    binding.tvNext.alpha = 1f
                    binding.tvNext.isEnabled = true
                } else {
                    binding.tvNext.alpha = 0.5f
                    binding.tvNext.isEnabled = false
                }
                binding.ivClose.visibility = View.VISIBLE
                binding.tvNext.alpha = 0.5f
                binding.tvNext.isEnabled = false
            }
        }
    }

    /**
     * Shows the loader, fetches the existing handbook on the IO dispatcher, then posts the result
     * handling and the loader hide back to the main thread.
     */
    private fun getUploadHandbook() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                CustomLoaderDialog.showLoader(requireContext())
            }
        }

        lifecycleScope.launch(Dispatchers.IO) {
            val handbookdata = uploadHandbookViewModel.getHandbook("", "", "")
            lifecycleScope.launch(Dispatchers.Main) {
                // A non-null handbook means one already exists, so a later file pick navigates
                // without uploading.
                if (handbookdata != null) {
                    statusToUpload = true
                }
                // The state object is built from the fetched data and this fragment and then
                // invoked.
                ApplyUploadedFileState(handbookdata, this@UploadHandbookFragment)()
            }

            // Launched after the result handler from the same coroutine, so the hide is queued on
            // the main thread after it.
            lifecycleScope.launch(Dispatchers.Main) {
                CustomLoaderDialog.hideLoader()
            }
        }
    }


    /**
     * Builds the Dagger component with a fresh EnrollmentModule; init calls it only when no
     * component was set.
     */
    protected fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder()
            .enrollmentModule(EnrollmentModule())
            .build()
    }

    /**
     * The upload result arrives through handBookLiveData rather than a return value.
     */
    private suspend fun uploadPDFToServer() {
        uploadHandbookViewModel.uploadHandBook2(pdfPath)

    }

    /**
     * The dialog is not cancelable, so only OK dismisses it; any exception, for example from
     * requireContext on a detached fragment, is printed and no dialog appears.
     */
    private fun showErrorDialog() {
        try {
            val alertDialog: AlertDialog.Builder =
                AlertDialog.Builder(requireContext()).setTitle(getString(R.string.error))
                    .setMessage(getString(R.string.dialog_error_message))
                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                    }
            val dialog: AlertDialog = alertDialog.create()

            if (dialog.isShowing) {
                dialog.dismiss()
            }
            dialog.show()
            dialog.setCancelable(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a system picker limited to openable PDF documents; the result arrives in
     * onActivityResult under fileRequestPick.
     */
    private fun selectPdf() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        startActivityForResult(intent, fileRequestPick)
    }

    // Copies a picked content document into the cache directory and returns its local path
    private fun getPathFromUri(uri: Uri?, name: String): String {
        // Content URIs are copied into the cache, file URIs are used in place, and any other
        // scheme returns the current filePath unchanged.
        if (uri?.scheme == "content") {
            try {

                requireActivity().contentResolver.openFileDescriptor(uri, "r")
                    .use { parcelFileDescriptor ->
                        if (parcelFileDescriptor != null) {
                            val fileDescriptor: FileDescriptor = parcelFileDescriptor.fileDescriptor
                            val inputStream = FileInputStream(fileDescriptor)
                            val cacheDir = requireActivity().getCacheDir()
                            // File(name).name drops any directory part of the display name, so a
                            // name like a/b.pdf becomes b.pdf.
                            val file = File(cacheDir, File(name).name)
                            // The canonical parent check rejects names such as .. that would
                            // resolve outside the cache directory; the IOException is caught below
                            // and filePath keeps its previous value.
                            if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
                                throw IOException("Invalid file name: $name")
                            }
                            try {
                                FileOutputStream(file).use { outputStream ->
                                    var read: Int
                                    val buffers = ByteArray(4096)
                                    // Copies in 4096-byte chunks until read returns -1 at end of
                                    // stream.
                                    while (inputStream.read(buffers).also { read = it } != -1) {
                                        outputStream.write(buffers, 0, read)
                                    }
                                    // filePath is updated only after the copy loop finishes, so a
                                    // failed write leaves the old value.
                                    filePath = file.absolutePath
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (uri?.scheme == "file") {
            filePath = uri?.path.toString()
        }
        // Returns the field, so callers get the previous path when copying fails.
        return filePath
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Default name used when the provider returns no row for the display name query.
        var name = "Handbook"

        if (resultCode == Activity.RESULT_OK && requestCode == fileRequestPick) {
            val uri = data?.data

            // Only content URIs are queried for a display name, and only they switch the screen to
            // the picked-file state.
            if (uri.toString().startsWith("content://")) {
                var cursor: Cursor? = null
                try {
                    cursor = uri?.let {
                        requireActivity().contentResolver.query(
                            it, null, null, null, null
                        )
                    }
                    // The first row's DISPLAY_NAME becomes the file name; the upload area and
                    // checkbox are hidden and Next is enabled.
                    if (cursor != null && cursor.moveToFirst()) {
                        name =
                            cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        binding.llUploadFile.visibility = View.GONE
                        binding.tvFileSizeText.visibility = View.GONE
                        binding.llUploadFileLayout.visibility = View.VISIBLE
                        binding.cbAccessHandbook.visibility = View.GONE
                        binding.tvFileName.text = getString(R.string.current_file_text, name)
                        selectedFileName = name
                        binding.ivDelete.visibility = View.VISIBLE
                        binding.ivClose.visibility = View.GONE
                        binding.tvNext.apply {
                            isEnabled = true
                            alpha = 1f
                        }
                    }
                } finally {
                    cursor?.close()
                }
            }
            // Runs for any OK picker result, even when the name query returned no row.
            pdfPath = getPathFromUri(uri, name)
            lifecycleScope.launch {
                // Files over 25 MB show the error dialog instead of being uploaded.
                if (isFileLargerThan25MB(pdfPath)) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        showErrorDialog()
                    }
                } else {
                    uploadHandBookOnServer()
                }
            }

        }
    }

    /**
     * Dispatches clicks by view id; delete and next run inside lifecycleScope coroutines.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_upload_handbook -> selectPdf()
            R.id.iv_delete -> lifecycleScope.launch { deleteHandbook() }
            R.id.tv_quit -> {
                if (isAssignment) {
                    // For assignments the activity's main frame is hidden before this fragment is
                    // popped.
                    activity?.findViewById<FrameLayout>(R.id.mainFrameLY)?.visibility = View.GONE
                }
                parentFragmentManager.popBackStack()
            }
            R.id.iv_close -> binding.llUploadFileLayout.visibility = View.GONE
            R.id.tv_next -> lifecycleScope.launch {
                // Next does nothing when the checkbox is unticked and the file name is null or
                // empty; otherwise START_QUIZ selects the new-quiz path and its absence the resume
                // path.
                if (!binding.cbAccessHandbook.isChecked && (selectedFileName != null && selectedFileName!!.isEmpty() || selectedFileName == null)) return@launch
                else if (fromStartQuiz) {
                    moveToTestActivityForNewQuiz(createRequestModel)
                } else {
                    moveToTestActivityForResumeQuiz(mContentItems)
                }
            }
        }
    }

    /**
     * Shows the loader, then either navigates at once when a handbook already exists or uploads
     * the picked PDF, leaving the loader to be hidden by the handBookLiveData observer.
     */
    private suspend fun uploadHandBookOnServer() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                CustomLoaderDialog.showLoader(requireContext())
            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            if (statusToUpload) {
                CustomLoaderDialog.hideLoader()
                if (fromStartQuiz) {
                    moveToTestActivityForNewQuiz(createRequestModel)
                } else {
                    moveToTestActivityForResumeQuiz(mContentItems)
                }
            } else uploadPDFToServer()
        }
    }

    override fun onResume() {
        super.onResume()
        // The action bar is hidden while this screen is resumed and shown again in onStop.
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity)?.supportActionBar?.hide()
        }
        // When handbook_visible was set elsewhere, this screen pops the activity's back stack and
        // clears the flag so it happens only once.
        if (mSharedUtil.getBoolean("handbook_visible", false)) {
            requireActivity().supportFragmentManager.popBackStack()
            mSharedUtil.putBoolean("handbook_visible", false)
        }
        activity?.window?.apply {
            // The status bar uses colorPrimary here and secondaryToolbarColor after onStop.
            statusBarColor = resources.getColor(R.color.colorPrimary)
        }
    }

    override fun onStop() {
        super.onStop()
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity)?.supportActionBar?.show()
        }
        activity?.window?.apply {
            statusBarColor = resources.getColor(R.color.secondaryToolbarColor)
        }
    }

    /**
     * Divides bytes by 1048576, which is 1024 × 1024; 26,214,400 bytes is exactly 25.0 and passes,
     * while one more byte fails. A missing file has length 0 and passes.
     */
    private fun isFileLargerThan25MB(filePath: String): Boolean {
        val fileSizeInBytes = File(filePath).length()
        val fileSizeInMB = fileSizeInBytes / 1048576.0
        return fileSizeInMB > 25
    }
}
