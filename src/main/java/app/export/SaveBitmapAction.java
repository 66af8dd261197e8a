/*
 * Launches a bitmap-sharing coroutine from a click. The bitmap is read from the captured State
 * when invoke runs, not when the action is built, so the latest value is used. A null bitmap makes
 * the call do nothing, though it still returns Unit. The variant selects the ShareStoryCoroutine
 * mode and the launch settings.
 */
package app.export;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.runtime.State;
import coroutines.AppDispatchers;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import scheduling.DispatcherContext;

public final class SaveBitmapAction implements Function0 {
    public final int $variant;
    public final State $bitmapState;
    public final CoroutineScope $scope;
    public final Context $context;

    public SaveBitmapAction(State bitmapState, CoroutineScope scope, Context context, int variant) {
        this.$variant = variant;
        $bitmapState = bitmapState;
        $scope = scope;
        $context = context;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch ($variant) {
            case 0:
                Bitmap bitmap = (Bitmap) $bitmapState.getValue();
                if (bitmap != null) {
                    // Variant 0 runs mode 0 on the main dispatcher. Any other variant runs mode 1
                    // with no dispatcher given. The two paths also pass different trailing values
                    // to launch, 2 versus 3.
                    DispatcherContext dispatcher = AppDispatchers.main;
                    ShareStoryCoroutine shareStory = new ShareStoryCoroutine($context, bitmap, null, 0);
                    CoroutineUtils.launch($scope, dispatcher, null, shareStory, 2);
                }
                return Unit.INSTANCE;
            default:
                Bitmap bitmap2 = (Bitmap) $bitmapState.getValue();
                if (bitmap2 != null) {
                    ShareStoryCoroutine shareStory2 = new ShareStoryCoroutine($context, bitmap2, null, 1);
                    CoroutineUtils.launch($scope, null, null, shareStory2, 3);
                }
                return Unit.INSTANCE;
        }
    }
}
