package app.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import androidx.compose.runtime.State;
import app.maps.util.WalkImages;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click handler for the sticker screen's "Share PNG" / "Share photo" button: shares the sticker, laid
 * over the picked photo (cropped to the sticker's frame, under the preview's dark layer) when one is set.
 */
public final class PhotoExportAction implements Function0 {
    public final CoroutineScope $scope;
    public final State $sticker;
    public final State $photo;
    public final Context $context;
    public final int $variant;

    public PhotoExportAction(CoroutineScope scope, State sticker, State photo, Context context, int variant) {
        $scope = scope;
        $sticker = sticker;
        $photo = photo;
        $context = context;
        $variant = variant;
    }

    @Override
    public final Object invoke() {
        Bitmap sticker = (Bitmap) $sticker.getValue();
        if (sticker == null) {
            return Unit.INSTANCE;
        }
        Bitmap photo = (Bitmap) $photo.getValue();
        Bitmap out = sticker;
        if (photo != null) {
            out = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            // Centre crop of the photo to the sticker's aspect ratio
            float scale = Math.max(out.getWidth() / (float) photo.getWidth(), out.getHeight() / (float) photo.getHeight());
            int w = Math.round(out.getWidth() / scale);
            int h = Math.round(out.getHeight() / scale);
            int left = (photo.getWidth() - w) / 2;
            int top = (photo.getHeight() - h) / 2;
            canvas.drawBitmap(photo, new Rect(left, top, left + w, top + h), new Rect(0, 0, out.getWidth(), out.getHeight()), null);
            canvas.drawColor(1107296256);
            canvas.drawBitmap(sticker, 0f, 0f, null);
        }
        WalkImages.INSTANCE.shareBitmap($context, out, photo == null);
        return Unit.INSTANCE;
    }
}
