/*
 * Shows the stickers stored for the ghost named in the launch bundle and saves a chosen sticker's
 * asset image into the shared Pictures collection. Tapping a row opens a download dialog with two
 * actions, and both check storage permission before anything else. The plain action saves at once.
 * The reward action also needs a network, plays a rewarded ad, and only then unlocks the sticker
 * in the database, refreshes its row and saves it. Saving runs on an IO coroutine, then switches
 * to the main thread to dismiss the dialog and show a toast.
 */
package com.draveren.ghostradar.ghostfinder.ui.ghostly_sticker

import android.Manifest
import android.content.ContentValues
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import com.amazic.library.Utils.NetworkUtil
import com.amazic.library.ads.app_open_ads.AppOpenManager
import com.amazic.library.ads.callback.RewardedCallback
import com.amazic.library.ads.reward_ads.RewardManager
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.base.BaseActivity
import com.draveren.ghostradar.ghostfinder.databinding.ActivityGhostlyStickerBinding
import com.draveren.ghostradar.ghostfinder.db.AppDatabase
import com.draveren.ghostradar.ghostfinder.db.GhostlyStickerModel
import com.draveren.ghostradar.ghostfinder.dialog.DialogDownloadSticker
import com.draveren.ghostradar.ghostfinder.ui.permission.PermissionDialog
import com.draveren.ghostradar.ghostfinder.utils.helper.PermissionHelper
import com.draveren.ghostradar.ghostfinder.utils.helper.goToSetting
import com.draveren.ghostradar.ghostfinder.widget.callPermission
import com.draveren.ghostradar.ghostfinder.widget.currentBundle
import com.draveren.ghostradar.ghostfinder.widget.isGrantPermissionStorage
import com.draveren.ghostradar.ghostfinder.widget.tap
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GhostlyStickerActivity : BaseActivity<ActivityGhostlyStickerBinding>() {
    private var dialogPermission: PermissionDialog? = null
    var adapter: GhostlyStickerAdapter? = null
    private var listSticker: MutableList<GhostlyStickerModel> = mutableListOf()
    var dialogDownload: DialogDownloadSticker? = null
    /**
     * Below Android 13 the legacy write permission is needed; from 13 on, READ_MEDIA_IMAGES is
     * checked instead.
     */
    private val permissionNeeded = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    else
        Manifest.permission.READ_MEDIA_IMAGES
    /**
     * Launched with permissionNeeded from handlePermissionStorage; a grant is picked up by later
     * isGrantPermissionStorage checks, on the next tap or in onResume.
     */
    private val callAllowStoragePermission = callPermission {
    }

    override fun initView() {
        // load reward
        RewardManager.loadRewardAds(this, "reward_sticker", "reward_sticker")
        // get data
        val name = currentBundle()?.getString("name_ghost").toString()
        // Before opening the settings screen, the confirm callback turns off AppOpenManager's
        // resume handling for this activity class.
        dialogPermission = PermissionDialog(this, true) {
            AppOpenManager.getInstance().disableAppResumeWithActivity(javaClass)
            goToSetting()
        }
        // get list sticker
        listSticker =
            AppDatabase.getInstance(this).ghostlyStickerDao().getListStickerByName(name)
        // A new download dialog is built on each tap and kept in dialogDownload, so
        // saveImageToPictures can dismiss whichever one is showing.
        adapter = GhostlyStickerAdapter(this@GhostlyStickerActivity) { sticker, pos ->
            dialogDownload = DialogDownloadSticker(
                this,
                sticker,
                {
                    // normalDownloadAction
                    if (isGrantPermissionStorage()) {
                        handleRateAndSaveImage(
                            sticker.image,
                            sticker.name
                        )
                    } else {
                        handlePermissionStorage()
                    }
                },
                {
                    // Reward path order: permission first, then network, then the ad, so the ad is
                    // never shown when the save could not proceed.
                    if (!isGrantPermissionStorage()) {
                        handlePermissionStorage()
                    } else {
                        if (NetworkUtil.isNetworkActive(this)) {
                            RewardManager.showRewardAds(
                                this,
                                "reward_sticker",
                                "reward_sticker",
                                object : RewardedCallback() {
                                    // Runs after the ad flow. The cleared isReward flag is written
                                    // to the database so the sticker stays unlocked. Rebinding the
                                    // row at pos lets the adapter hide its reward icon.
                                    override fun onNextAction() {
                                        super.onNextAction()
                                        // after watch ads
                                        sticker.isReward = false
                                        AppDatabase.getInstance(this@GhostlyStickerActivity)
                                            .ghostlyStickerDao().updateGhostlySticker(sticker)
                                        adapter?.notifyItemChanged(pos)
                                        // download sticker
                                        handleRateAndSaveImage(
                                            sticker.image,
                                            sticker.name
                                        )
                                    }

                                },
                                true
                            )
                        } else {
                            // Offline, the reward download is refused with a toast and the dialog
                            // stays open.
                            Toast.makeText(
                                this,
                                this@GhostlyStickerActivity.getString(R.string.please_connect_to_internet),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            )
            dialogDownload?.show(supportFragmentManager, "DialogDownloadSticker")
        }
        adapter?.addList(listSticker)
        binding.rvSticker.adapter = adapter
        // handle click
        binding.ivBack.tap {
            finish()
        }
    }

    override fun setViewBinding(): ActivityGhostlyStickerBinding {
        return ActivityGhostlyStickerBinding.inflate(layoutInflater)
    }

    /**
     * Only forwards to the save for now; both dialog actions go through here.
     */
    fun handleRateAndSaveImage(image: String, name: String) {
        saveImageToPictures(image, name)
    }

    override fun onBackPressedSystem() {
        finish()
    }

    /**
     * After the user returns from the settings screen with storage access granted, the permission
     * dialog is closed.
     */
    override fun onResume() {
        super.onResume()
        if (isGrantPermissionStorage()) {
            dialogPermission?.dismiss()
        }
    }

    /**
     * handle permission storage on some api
     */

    private fun handlePermissionStorage() {
        val permissionHelper = PermissionHelper(this@GhostlyStickerActivity)
        // If no rationale is due, the system prompt is requested directly. Otherwise the dialog
        // that leads to app settings is shown instead.
        if (!permissionHelper.shouldShowRequestPermissionRationale(permissionNeeded)) {
            callAllowStoragePermission.launch(permissionNeeded)
        } else {
            dialogPermission?.show()
        }
    }


    /**
     * The name gets a literal plus sign and the current millis, for example "Ghost" becomes
     * "Ghost+<millis>.png", so repeated saves do not collide.
     */
    private fun saveImageToPictures(pathImage: String, nameImage: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // The try/catch covers the copy too, so a missing asset or a failed insert is logged
            // and neither dismisses the dialog nor shows the success toast.
            try {
                // Both branches copy from this stream and close it.
                val inputStream = assets.open(pathImage)
                // Before Android 10 the file is written straight into the public Pictures folder.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val file = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                        ), "$nameImage+${System.currentTimeMillis()}.png"
                    )
                    val fileOutputStream = FileOutputStream(file)
                    inputStream.use { input ->
                        fileOutputStream.use { os ->
                            input.copyTo(os)
                        }
                    }
                    // Indexes the new file so gallery apps can see it; no completion callback is
                    // used.
                    MediaScannerConnection.scanFile(
                        this@GhostlyStickerActivity,
                        arrayOf(file.toString()),
                        null,
                        null
                    )
                } else {
                    // From Android 10 the row goes through MediaStore. The display name carries no
                    // extension, so the MIME type is what marks it as PNG.
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, "$nameImage+${System.currentTimeMillis()}")
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }
                    // A null insert fails the save, so the success toast below is not shown.
                    val uri = contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    ) ?: error("MediaStore insert failed")
                    // The copy runs inside use blocks, so the output stream is closed once the
                    // copy finishes.
                    val outputStream = contentResolver.openOutputStream(uri)
                    outputStream?.use { os ->
                        inputStream.use { input -> input.copyTo(os) }
                    }
                }
                // The dialog and the toast must be touched on the main thread, so this switches
                // back from IO.
                withContext(Dispatchers.Main) {
                    dialogDownload?.dismiss()
                    Toast.makeText(this@GhostlyStickerActivity,this@GhostlyStickerActivity.getString(R.string.download_sticker_successfully), Toast.LENGTH_SHORT).show()
                }


            } catch (e: Exception) {
                // Any failure from opening the asset through to the insert or copy ends here, and
                // the dialog stays open.
                e.printStackTrace()
                Log.d("exception", Unit.toString())
            }
        }

    }


}
