// Stand-in for activity's ActivityResultContracts under a lost name (R8 merged them; kind picks one): hands each
// call on to the real contract. 1 = GetContent, 2 = OpenDocument, 3 = RequestMultiplePermissions,
// 5 = StartActivityForResult. O is the result type the caller's callback takes.
package a5;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class r0_2<O> extends ActivityResultContract<Object, O> {
    public final int kind;
    private final ActivityResultContract real;

    public r0_2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                real = new ActivityResultContracts.GetContent();
                break;
            case 2:
                real = new ActivityResultContracts.OpenDocument();
                break;
            case 3:
                real = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 5:
                real = new ActivityResultContracts.StartActivityForResult();
                break;
            default:
                throw new IllegalArgumentException("contract kind " + kind);
        }
    }

    public r0_2(int kind, boolean unused) {
        this(kind);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public O parseResult(int resultCode, Intent intent) {
        return (O) real.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return real.getSynchronousResult(context, input);
    }
}
