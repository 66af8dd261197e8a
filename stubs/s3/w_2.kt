// Stand-in for Compose ui's ViewFactoryHolder (AndroidView's holder) under its lost name: an AndroidViewHolder.
package s3

import android.content.Context

class w_2(context: Context) : h_2(context)
