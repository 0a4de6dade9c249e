/*
 * A bottom dialog with a capture button, an album button and a cancel button, where type chooses
 * between a picture flow and a video flow. initView wires each button to close the dialog first
 * and then start its flow, and each flow waits behind a runtime-permission request. The
 * camera-photo and album flows go through PictureSelector and pass the picked LocalMedia list, or
 * null on cancel, to the constructor's callback. The video-shoot flow instead starts a separate
 * activity by class name and does not call the callback. MyImageEngine lets the picker draw its
 * thumbnails and previews through Coil.
 */
package com.app.avicrobotcloud.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import coil.Coil
import coil.request.ImageRequest

import com.app.avicrobotcloud.base.R
import com.app.avicrobotcloud.base.util.RequestPermissionUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Values for the dialog's type; they choose the first button's label, its action and the album's
 * media filter.
 */
const val TYPE_PICTURE = 1
const val TYPE_VIDEO = 2

/**
 * Settings arrive as constructor arguments and live only in memory, which is why a rebuilt
 * instance closes itself in onCreateDialog. number is both the picker's maximum and the switch
 * between single and multiple selection.
 */
class SelectPhotoDialog(
    private val type: Int = TYPE_PICTURE,
    private val isPhoto: Boolean = false,//是否裁剪
    private val number: Int = 1,//数量,单选
    private val callBack: ((MutableList<LocalMedia>?) -> Unit)? = null
) : CustomBaseShootDialog() {
    /**
     * Resolved on first use inside a click or permission result; requireActivity throws if the
     * fragment is not attached by then.
     */
    private val baseActivity by lazy { requireActivity() }

    /** A sheet that the system rebuilds after a rotation has lost its caller's callback, so it closes. */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        return dialog
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_select_photo
    }

    override fun initView(rootView: View) {
        rootView.findViewById<TextView>(R.id.dialog_select_cancel).setOnClickListener {
            close(true)
        }
        val tvPhoto = rootView.findViewById<TextView>(R.id.dialog_select_photo)
        // Only TYPE_PICTURE and TYPE_VIDEO get a label and a listener here; any other type leaves
        // this button as laid out, with no click action.
        when (type) {
            TYPE_PICTURE -> {
                tvPhoto.text = "拍照"
                tvPhoto.setOnClickListener {
                    close(true)
                    openPicture(baseActivity)
                }
            }
            TYPE_VIDEO -> {
                tvPhoto.text = "拍摄"
                tvPhoto.setOnClickListener {
                    close(true)
                    customCamera()
                }
            }
        }
        rootView.findViewById<TextView>(R.id.dialog_select_album).setOnClickListener {
            close(true)
            openAlbum()
        }
    }

    /**
     * 自定义拍摄
     */
    private fun customCamera() {
        // The launch runs in the trailing block, which runs only once the requested permissions
        // are granted.
        RequestPermissionUtil.requestPermission(
            baseActivity,
            RequestPermissionUtil.getCustomCameraPermission(baseActivity.getString(R.string.app_name))
        ) {
            val intent = Intent()
            // The activity is named by a string, so there is no compile-time reference to that
            // class here; a wrong name only shows up when the button is tapped.
            intent.setClassName(baseActivity, "com.app.avicrobotcloud.homepatient.train.TrainCameraActivity")
            baseActivity.startActivity(intent)
        }
    }

    /**
     * 打开相册
     */
    private fun openAlbum() {
        RequestPermissionUtil.requestPermission(
            baseActivity,
            RequestPermissionUtil.getPhotoPermission(baseActivity.getString(R.string.app_name))
        ) {
            // The album filter follows type: pictures only for TYPE_PICTURE, videos only for
            // TYPE_VIDEO, and all media for any other value.
            val mimeType: Int = when (type) {
                TYPE_PICTURE -> {
                    PictureMimeType.ofImage()
                }
                TYPE_VIDEO -> {
                    PictureMimeType.ofVideo()
                }
                else -> {
                    PictureMimeType.ofAll()
                }
            }
            PictureSelector.create(baseActivity)
                .openGallery(mimeType)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(number)// int 选择图片最大数
                .minSelectNum(0)// 最小选择数量
                .imageEngine(MyImageEngine()) // 外部传入图片加载引擎，必传项
                .videoMaxSecond(30 + 1)
                .selectionMode(if (number == 1) PictureConfig.SINGLE else PictureConfig.MULTIPLE)
                .isPreviewImage(true) // 是否可预览图片 true or false
                .isPreviewVideo(true) // 是否可预览视频
                .isEnableCrop(isPhoto) // 是否裁剪
                .circleDimmedLayer(isPhoto) // 是否圆形裁剪
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // result may be null per the listener's signature; it is handed on unchanged.
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        callBack?.invoke(result)
                    }

                    // Cancelling reports null, so a caller can tell a cancel apart from a returned
                    // list.
                    override fun onCancel() {
                        callBack?.invoke(null)
                    }
                })
        }
    }

    /**
     * 打开摄影
     */
    private fun openPicture(baseActivity: FragmentActivity) {
        RequestPermissionUtil.requestPermission(
            baseActivity,
            RequestPermissionUtil.getPhotoCameraPermission(baseActivity.getString(R.string.app_name))
        ) {
            // Opens the camera directly for images; the shot is compressed, and when isPhoto is
            // true it is cropped under a circular mask.
            PictureSelector.create(baseActivity)
                .openCamera(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(number)// int 选择图片最大数
                .minSelectNum(0)// 最小选择数量
                .isCamera(true)// 是否显示拍照按钮
                .imageEngine(MyImageEngine()) // 外部传入图片加载引擎，必传项
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .isEnableCrop(isPhoto) // 是否裁剪
                .circleDimmedLayer(isPhoto) // 是否圆形裁剪
                .isCompress(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        callBack?.invoke(result)
                    }

                    override fun onCancel() {
                        callBack?.invoke(null)
                    }
                })
        }
    }

    /**
     * Picker image loader backed by Coil; every overload loads url into imageView through the same
     * helper.
     */
    class MyImageEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            loadIv(imageView, url)
        }

        override fun loadImage(
            context: Context,
            url: String,
            imageView: ImageView,
            longImageView: SubsamplingScaleImageView?,
            callback: OnImageCompleteCallback?
        ) {
            // The long-image view and the completion callback are not passed on; only imageView
            // receives the image.
            loadIv(imageView, url)
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            loadIv(imageView, url)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            loadIv(imageView, url)
        }

        /**
         * Builds a Coil request whose target is the view and enqueues it, so loading runs
         * asynchronously and the result is set on the view when ready.
         */
        private fun loadIv(imageView: ImageView, url: String) {
            val request = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .build()
            Coil.imageLoader(imageView.context).enqueue(request)
        }
    }
}
