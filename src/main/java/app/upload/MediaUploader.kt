package app.upload

/** The media uploader the audio code names: the app's upload client (upload.UploadClient). */
typealias MediaUploader = upload.UploadClient
