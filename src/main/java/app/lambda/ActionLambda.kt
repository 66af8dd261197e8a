/*
 * Runs one of twenty-five numbered lambda bodies, or a default body, chosen by an integer kind.
 * Each body casts the captured value and the single argument to the types it expects. Some bodies
 * record state reads under a lock. Some update view-model state through compare-and-set loops and
 * launch or cancel jobs. Others build a border drawing for a cache scope or apply scroll deltas.
 * The class holds no mutable state of its own, so any state a body changes lives in the captured
 * object. A kind paired with the wrong captured or argument type fails with a ClassCastException
 * at that body's first cast.
 */
package app.lambda

import app.anim.PreferenceWriteAction
import app.animation.ActionHandler
import app.animation.AnimationRunner
import app.animation.AnimationState
import app.animation.AnimationValue
import app.cache.CacheScope
import app.collection.ReadCountMap
import app.compose.ui.DisposeTask
import app.dispatch.DispatchTarget
import app.dispatch.RouteDispatcher
import app.draw.ImageDrawLambda
import app.drawscope.CanvasScope
import app.drawscope.DrawScopeOps
import app.drawscope.DrawStyle
import app.drawscope.FillStyle
import app.drawscope.Stroke
import app.errors.CancelledError
import androidx.compose.runtime.DisposableEffectScope as EffectScope
import app.geometry.Offset
import app.geometry.RoundedBounds
import app.geometry.SizeMath
import app.graphics.ColorUtils
import app.graphics.GenericOutline
import app.graphics.GraphicImage
import app.graphics.GraphicPath
import app.graphics.ImageConfig
import app.graphics.ListenerHandle
import app.graphics.Outline
import app.graphics.Paths
import app.graphics.RectOutline
import app.graphics.RoundedOutline
import app.graphics.SolidBrush
import app.graphics.TintFilter
import app.handler.TapAction
import app.health.StepCounter
import app.holder.SelectionGestureHandler
import app.input.InputEvent
import app.io.ErrorTrackingSink
import scopes.Launcher
import app.layout.PlacingScope
import app.layout.RepositoryLaunchBlock
import app.layout.SweepGradient
import app.loader.ChallengeDocumentTask
import app.loader.LoadedResource
import app.loader.ResourceLoader
import app.mapview.MapMarker
import app.maps.util.MapUtils
import app.navigation.ScreenStack
import app.navigation.ScreenState
import app.pointer.PointerChange
import app.result.SharedHelpers
import app.snapshot.ScopeMap
import app.snapshot.StateMap
import app.snapshot.StateObserver
import app.store.JsonArrayWriteAction
import app.store.ScaleMath
import app.store.StoreDialog
import app.store.StoreEntry
import app.store.StoreHolder
import app.sync.LockWaiter
import app.sync.SyncLock
import app.geo.LifecycleLaunch
import app.text.SelectionMode
import app.text.TextFieldState
import app.transform.TransformOps
import app.ui.ContentHelper
import app.ui2.ActionCoroutine
import app.ui2.SwitchedLambda
import app.unit.DpCompare
import app.user.AdminActionJob
import app.user.AdminUiState
import app.user.AdminViewModel
import app.user.AppViewModel
import app.user.ChatViewModel
import app.user.MessagingUiState
import app.user.SyncCoroutine
import app.vector.ItemVector
import app.widgets.BorderCache
import app.widgets.BorderMath
import app.widgets.BorderNode
import app.widgets.RectBorderDraw
import app.widgets.RoundedBorderDraw
import app.widgets.ScrollOffsetState

import com.solleza.strengthbuilder.model.Conversation

import java.io.IOException

import kotlin.jvm.internal.Ref

/**
 * Several one-argument lambda bodies in one class; [kind] selects which body runs
 * and [captured] holds the value that body works on.
 */
class ActionLambda(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Captures the lock with kind 11, so invoking the lambda later unlocks that lock.
     */
    constructor(lock: SyncLock, waiter: LockWaiter) : this(lock, 11) {}

    /**
     * Selects the body by kind; any kind outside 0 to 24 falls to the default branch. Bodies that
     * run only for their side effects return Unit.
     */
    override fun invoke(param: Any?): Any? {
        when (kind) {
            // Forwards the input event to the captured handler.
            0 -> {
                (captured as ComposerKt).handle(param as InputEvent);
                return Unit
            }
            1 -> {
                // Records param as read by the observer's current scope, and creates that scope's
                // read-count map the first time the scope reads anything.
                val recv = captured as StateObserver;
                // The observer's lock guards the scope map, so concurrent reads cannot both create
                // a map for the same scope.
                synchronized(recv.lock) {
                    val observer = recv.currentMap as ScopeMap;
                    // A current scope must be set; the !! throws a NullPointerException when this
                    // runs with no scope active.
                    val clock = observer.currentScope!!;
                    val oldFrame = observer.currentToken;
                    var observerToScopeMap = observer.currentReads;
                    // On the first read in this scope, a new map is stored as current and
                    // registered under the scope, so later reads reuse it.
                    if (observerToScopeMap == null) {
                        observerToScopeMap = ReadCountMap()
                        observer.currentReads = observerToScopeMap
                        observer.scopeReads.set(clock, observerToScopeMap)
                    }
                    observer.recordRead(param, oldFrame, clock, observerToScopeMap)
                }
                return Unit
            }
            2 -> {
                // Calls the two-argument callback with the animation's current value and with its
                // vector converted back through the runner's converter.
                val onComplete = captured as (Any?, Any?) -> Any?;
                val runner = AnimationRunner.converter;
                val animationValue = param as AnimationValue;

                onComplete.invoke(animationValue.valueState.value, runner.convertFromVector.invoke(animationValue.vector));
                return Unit
            }
            3 -> {
                // A non-null throwable is queued in the results as a task. The resource is closed
                // only if the lazy value was already created, so this path never triggers loading
                // just to close it.
                val recv = captured as ResourceLoader;
                val th = param as Throwable?;
                if (th != null) {
                    recv.results.offer(ChallengeDocumentTask(th));
                }
                if (recv.lazyResource.isInitialized()) (recv.lazyResource.value as LoadedResource).close();
                return Unit
            }
            4 -> {
                // Moves the selection to the pointer position only when the field is focused,
                // holds non-empty text and has a layout with a result. If any check fails, the
                // event is left unconsumed for other handlers.
                val recv = captured as SelectionGestureHandler;
                val event = param as PointerChange;
                val time = event.position;
                val state = recv.fieldState as TextFieldState;
                if (
                    state.hasFocus() &&
                    state.currentValue().annotated.text.length != 0 &&
                    state.layout.let { job -> job != null && job.result() != null }
                ) {
                    val sessionToken = state.currentValue();
                    recv.updateSelection(sessionToken, time, false, SelectionMode.STANDARD);
                    // Consuming the change after updating the selection marks it as handled.
                    event.consume();
                }
                return Unit
            }
            5 -> {
                // Places every captured block at the origin of the placing scope, in list order;
                // each element must be a RepositoryLaunchBlock.
                val recv = captured as ArrayList<*>;
                val scope = param as PlacingScope;
                val size = recv.size;
                for (i in 0 until size) {
                    PlacingScope.place(scope, recv[i] as RepositoryLaunchBlock, 0, 0);
                }
                return Unit
            }
            6 -> {
                val recv = captured as AdminViewModel;
                val q = param as String;

                // The loop re-reads the state and retries until compareAndSet succeeds, so the
                // query is written without overwriting a concurrent change to other fields.
                var _v = recv.state
                while(true) {
                    var _val = _v.value;
                    var _vc = _val as AdminUiState
                    var _vn = _vc.copy(userQuery = q)

                    if (_v.compareAndSet(_val,_vn)) break;
                }

                // Cancelling the previous job before launching the next keeps only the latest
                // query's job tracked in recv.job.
                val previousJob = recv.job;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                recv.job = Launcher.launchIn(recv, AdminActionJob(q, null, recv));
                return Unit
            }
            7 -> {
                val recv = captured as ChatViewModel;
                val q = param as String;

                val _v = recv.uiState;
                val _val = _v.value;
                val _vc = _val as MessagingUiState;

                // Nothing happens unless there is an active conversation with a non-null id. In
                // that case the draft is stored with the same retry loop, a coroutine is launched
                // for it, and the typing job is restarted.
                val activeConv = _vc.activeConv
                if (activeConv != null) {
                    val conId = activeConv.id
                    if (conId != null) {

                        while(true) {
                            val _val = _v.value;
                            val _vc = _val as MessagingUiState
                            val _vn = _vc.copy(draft = q)

                            if (_v.compareAndSet(_val,_vn)) break;
                        }

                        // This launch is not kept in any field, so later calls do not cancel it.
                        Launcher.launchIn(
                            recv,
                            ActionCoroutine(recv, conId, q, null, 16)
                        );

                        // The previous typing job is cancelled on every change. A new one starts
                        // only for non-blank text, so a cleared draft leaves no typing job
                        // running.
                        val subJob = recv.typingJob
                        if (subJob != null) {
                            subJob.cancel(null);
                        }

                        if (!q.isBlank()) {
                            recv.typingJob = Launcher.launchIn(
                                recv,
                                (SyncCoroutine(recv, conId, null, 1))
                            );
                        }
                    }
                }
                return Unit
            }
            8 -> {
                val recv = captured as StateMap;
                val updatesMap = param as Map<*, *>;
                // Every key must be a String and every value a Boolean. A wrong type throws
                // partway through, after the earlier entries have already been put.
                for ((keyVar, valueVar) in updatesMap.entries) {
                    val k = keyVar as String
                    val v = valueVar as Boolean
                    recv.put(k, v);
                }
                return Unit
            }
            9 -> {
                val recv = captured as AppViewModel;
                val isOnline = param as Boolean;
                // Launches a lifecycle job carrying the online flag in the view model's scope each
                // time this runs.
                val job = LifecycleLaunch(recv, isOnline, null, 2);
                Launcher.launchIn(recv, job);
                return Unit
            }
            10 -> {
                val recv = captured as StepCounter;
                val isRunning = param as Boolean;
                // Only true registers the step listener; false does nothing here.
                if (isRunning) recv.registerStepListener();
                return Unit
            }
            11 -> {
                val recv = captured as SyncLock;
                val error = param as Throwable?;
                // Releases the captured lock whatever the argument is; a passed throwable does not
                // change that.
                recv.unlock(null);
                return Unit
            }
            12 -> {
                // Builds the border drawing for the cache scope and returns what
                // scaffoldSize.onDraw produces for it.
                val job = captured as BorderNode;
                val scaffoldSize = param as CacheScope;
                val widthDp = job.width;
                // A negative pixel width, or a shortest side of zero or less, yields the empty
                // draw handler of kind 25.
                if (scaffoldSize.densityValue() * widthDp < 0f || SizeMath.minDimension(scaffoldSize.params.size()) <= 0f) {
                    val emptyResult = ActionHandler(25);
                    return scaffoldSize.onDraw(emptyResult)
                }
                // A zero width still draws one pixel. Otherwise the dp width is converted to
                // pixels and rounded up; for example, 1.5dp at density 2 gives 3px.
                val borderWidth = if (DpCompare.areEqual(job.width, 0f)) {
                    1.0f
                } else {
                    Math.ceil((scaffoldSize.densityValue() * job.width).toDouble()).toFloat()
                };
                val c = SizeMath.minDimension(scaffoldSize.params.size());
                val radius = Math.ceil((c / 2f).toDouble()).toFloat()
                // The stroke is capped at half the shortest side, rounded up. For a 10x7 size the
                // cap is ceil(3.5) = 4, so a 6px width becomes 4.
                val borderRadius = Math.min(borderWidth, radius);
                val stroke = borderRadius;
                // The half-stroke inset keeps a stroke centred on the path inside the bounds.
                val strokeOffset = borderRadius / 2f;
                // Packs the same float into both 32-bit halves, giving an offset with equal x and
                // y.
                val strokeOffsetV = (strokeOffset.toRawBits().toLong().shl(32).or((strokeOffset.toRawBits().toLong().and(4294967295L))));
                val innerSize = Float.fromBits((scaffoldSize.params.size() shr 32).toInt()) - stroke;
                val innerSizeH = Float.fromBits((scaffoldSize.params.size() and 4294967295L).toInt()) - stroke;
                // Packs width minus stroke into the high half and height minus stroke into the low
                // half. For 10x7 with stroke 4 this gives 6x3.
                val innerSizeV = (innerSizeH.toRawBits().toLong().and(4294967295L).or(innerSize.toRawBits().toLong().shl(32)));
                val strokeWidth = stroke * 2f;
                // A border at least as wide as half the shortest side fills the whole shape
                val isClipped = strokeWidth > SizeMath.minDimension(scaffoldSize.params.size())

                // The outline type picks the drawing route. A generic path is rendered into a
                // cached offscreen image, a rounded rect is stroked directly or through a cached
                // path, and a plain rect is drawn as a rect.
                val outline = job.shape.createOutline(scaffoldSize.params.size(), scaffoldSize.params.layoutDirection, scaffoldSize);
                if (outline is GenericOutline) {
                    val brush = job.brush;
                    val outlinePath = outline.path;
                    if (isClipped) {
                        // When clipped, the whole shape is drawn by SwitchedLambda kind 10 and no
                        // offscreen image is built.
                        return scaffoldSize.onDraw(SwitchedLambda(10, outline, brush))
                    }

                    // A SolidBrush selects image config 1 and a tint filter of its colour at full
                    // alpha. Any other brush selects config 0 and no tint.
                    val imageConfig: Int
                    val tint: TintFilter?
                    if (brush is SolidBrush) {
                        val opaqueColor = ColorUtils.withAlpha(1.0F, brush.color)
                        tint = TintFilter(opaqueColor, 5)
                        imageConfig = 1
                    } else {
                        imageConfig = 0
                        tint = null
                    }

                    // The image covers the outline path's bounds. Despite their names,
                    // leftCoercedV holds the bounds' top and topCoercedVV holds its left.
                    val c1 = outlinePath.bounds()
                    val leftCoercedV = c1.top
                    val topCoercedVV = c1.left

                    // The border cache and its path, image, canvas and draw scope are created
                    // lazily and then reused on later calls.
                    if (job.cache == null) {
                        job.cache = BorderCache()
                    }
                    val brushInfo = job.cache!!
                    var fillPathHolder = brushInfo.path;
                    if (fillPathHolder == null) {
                        fillPathHolder = Paths.create()
                        brushInfo.path = fillPathHolder
                    }
                    val fillPath_ = fillPathHolder

                    fillPath_.reset()
                    // The fill path is the bounds rectangle combined with the outline path using
                    // combine operation 0.
                    GraphicPath.addRect(fillPath_, c1)
                    fillPath_.combine(fillPath_, outlinePath, 0)

                    val imageRef = Ref.ObjectRef<GraphicImage>()

                    // The bounds are rounded up to whole pixels and packed with width high and
                    // height low. For example, bounds of 10.2 by 5.0 give 11 by 5.
                    val imageWidth = Math.ceil((c1.right - topCoercedVV).toDouble()).toFloat().toInt()
                    val image_size = Math.ceil((c1.bottom - leftCoercedV).toDouble()).toFloat().toInt().toLong()
                        .and(4294967295L).or(imageWidth.toLong().shl(32))

                    val image_brush_info = job.cache!!
                    var image = image_brush_info.image
                    var image_canvas = image_brush_info.canvas

                    // The cached image can be reused only with a matching config
                    val currentConfig = if (image != null) ImageConfig(image.config()) else null
                    // configMatches is 1 when a cached image has config 0 or has the requested
                    // config. Without a cached image it is 0.
                    val configMatches: Int
                    if (currentConfig == null || currentConfig.value != 0) {
                        val currentConfig1 = if (image != null) ImageConfig(image.config()) else null
                        configMatches = if (currentConfig1 == null || imageConfig != currentConfig1.value) 0 else 1
                    } else {
                        configMatches = 1
                    }

                    // The cached image is kept only if a canvas exists, the bounds size fits its
                    // bitmap and the config matches; otherwise a new image of the bounds size
                    // replaces it.
                    if (!(image != null &&
                                image_canvas != null &&
                                !((image_size shr 32).toInt() > image.bitmap.width) &&
                                !((image_size and 4294967295L).toInt() > image.bitmap.height) &&
                                configMatches != 0)
                    ) {
                        // A new image is exactly the bounds size. A larger cached bitmap that
                        // passed the checks is reused as it is.
                        image = Outline.createImage(
                            (image_size shr 32).toInt(),
                            (image_size and 4294967295L).toInt(),
                            imageConfig
                        )
                        image_brush_info.image = image
                        image_canvas = Outline.createCanvas(image)
                        image_brush_info.canvas = image_canvas
                    }

                    var canvasScope = image_brush_info.drawScope
                    if (canvasScope == null) {
                        canvasScope = CanvasScope()
                        image_brush_info.drawScope = canvasScope
                    }
                    val drawContext = canvasScope.context
                    val drawParams = canvasScope.params
                    val imageSizeF = SharedHelpers.swapIntHalves(image_size)
                    val layoutDirection = scaffoldSize.params.layoutDirection
                    val drawScope: DrawScopeOps = canvasScope

                    // The shared draw scope's density, direction, canvas and size are saved,
                    // pointed at the offscreen canvas, and restored once drawing ends.
                    val savedDensity = drawParams.density
                    val savedLayoutDirection = drawParams.layoutDirection
                    val savedCanvas = drawParams.canvas
                    val savedSize = drawParams.size

                    // Draw the border once into the offscreen image
                    drawParams.density = scaffoldSize
                    drawParams.layoutDirection = layoutDirection
                    drawParams.canvas = image_canvas
                    drawParams.size = imageSizeF

                    image_canvas.save()
                    // Clears the drawing area first, so a reused bitmap keeps nothing from the
                    // previous border.
                    DrawScopeOps.drawRect(drawScope, ColorUtils.CLEAR, 0L, imageSizeF, 0.0F, 58)

                    // Translating by minus the bounds origin moves the path's top-left onto the
                    // image origin. The outer finally undoes the translation even if drawing
                    // throws.
                    val dx = -topCoercedVV
                    val dy = -leftCoercedV
                    (drawContext.transform as TransformOps).translate(dx, dy);

                    try {
                        // Strokes the outline at twice the capped stroke width, centred on the
                        // path.
                        DrawScopeOps.drawPath(drawScope, outline.path, brush, 0.0F, Stroke(strokeWidth, 0.0F, 0, 0, 30), 52)

                        val width = Float.fromBits((drawScope.size() shr 32).toInt())
                        val one = 1f
                        // Each factor grows that dimension by one pixel about the centre; for
                        // example, a width of 20 scales by 21/20 = 1.05.
                        val scale_stroke_start_x = (width + one) / Float.fromBits((drawScope.size() shr 32).toInt())
                        val scale_stroke_start_y = (Float.fromBits((drawScope.size() and 4294967295L).toInt()) + one) / Float.fromBits((drawScope.size() and 4294967295L).toInt())

                        val center = drawScope.center()
                        val savedContextSize = drawContext.currentSize()
                        // The canvas save, and the restore of canvas and size in finally, confine
                        // this scale to the fill-path draw.
                        drawContext.canvas().save()
                        try {
                            (drawContext.transform as TransformOps).scale(scale_stroke_start_x, scale_stroke_start_y, center)
                            DrawScopeOps.drawPath(drawScope, fillPath_, brush, 0.0F, null, 28)
                        }
                        finally {
                            drawContext.canvas().restore()
                            drawContext.setCurrentSize(savedContextSize)
                        }
                    }
                    finally {
                        (drawContext.transform as TransformOps).translate(-dx, -dy)
                    }

                    image_canvas.restore()
                    drawParams.density = savedDensity
                    drawParams.layoutDirection = savedLayoutDirection
                    drawParams.canvas = savedCanvas
                    drawParams.size = savedSize

                    // prepareToDraw runs after drawing into the bitmap is finished and before the
                    // image is handed on.
                    image.bitmap.prepareToDraw()

                    // The image is passed through a Ref, and the draw lambda reads it from that
                    // holder.
                    imageRef.element = image

                    return scaffoldSize.onDraw(ImageDrawLambda(c1, imageRef, image_size, tint, 2))
                } else if (outline is RoundedOutline) {
                    val r = job.brush;
                    val shader = outline.roundRect;
                    // When MapUtils.isSimple accepts the rounded rect, a RoundedBorderDraw
                    // receives the top-left corner and the precomputed offset, inner size and
                    // stroke. Otherwise the cached path is rebuilt.
                    if (MapUtils.isSimple(shader)) {
                        val scaleOffset1 = shader.topLeft
                        return scaffoldSize.onDraw(RoundedBorderDraw(
                            isClipped,
                            r,
                            scaleOffset1,
                            strokeOffset,
                            stroke,
                            strokeOffsetV,
                            innerSizeV,
                            Stroke(stroke, 0.0F, 0, 0, 30)
                        ))
                    } else {
                        if (job.cache == null) {
                            job.cache = BorderCache()
                        }
                        val composedHolder = job.cache!!
                        var fillPath_ = composedHolder.path
                        if (fillPath_ == null) {
                            fillPath_ = Paths.create()
                            composedHolder.path = fillPath_
                        }
                        val fillPath = fillPath_

                        fillPath.reset();
                        GraphicPath.addRoundRect(fillPath, shader);
                        // Unless clipped, an inner rounded rect inset by the stroke on every side,
                        // with each corner shrunk by the stroke, is combined with the outer rect
                        // using operation 0.
                        if (!isClipped) {
                            val path2 = Paths.create();
                            val right = shader.width() - stroke;
                            val bottom = shader.height() - stroke;
                            val k3 = BorderMath.shrinkCorner(stroke, shader.topLeft)
                            val k2 = BorderMath.shrinkCorner(stroke, shader.topRight)
                            val k1 = BorderMath.shrinkCorner(stroke, shader.bottomLeft)
                            val k = BorderMath.shrinkCorner(stroke, shader.bottomRight);
                            // The corners are passed in the order top-left, top-right,
                            // bottom-right, bottom-left.
                            GraphicPath.addRoundRect(path2, RoundedBounds(stroke, stroke, right, bottom, k3, k2, k, k1));
                            fillPath.combine(fillPath, path2, 0)
                        }
                        return scaffoldSize.onDraw(SwitchedLambda(9, fillPath, r))
                    }
                } else {
                    // Any outline that is not generic, rounded or a rect throws CancelledError.
                    if (outline !is RectOutline) {
                        throw CancelledError()
                    }
                    val r = job.brush;

                    // A clipped rect is filled at full size from the origin. Otherwise it is
                    // stroked from the half-stroke offset at the inner size; for 10x7 with stroke
                    // 4, a 6x3 rect is stroked from (2,2).
                    val k = if (isClipped) {
                        0L
                    } else {
                        strokeOffsetV
                    };

                    val k1_ = if (isClipped) {
                        scaffoldSize.params.size()
                    } else {
                        innerSizeV
                    };

                    val k2_: DrawStyle = if (isClipped) {
                        FillStyle.DEFAULT
                    } else {
                        Stroke(stroke, 0.0F, 0, 0, 30)
                    };

                    val stroked_outline_task_w = RectBorderDraw(r, k, k1_, k2_);
                    return scaffoldSize.onDraw(stroked_outline_task_w)
                }
            }
            13 -> {
                // Applies a scroll delta to an integer offset. The fractional part is carried in
                // remainder between calls, and the target is clamped to the range 0 to maxOffset.
                val scrollState = captured as ScrollOffsetState;
                val scroll = param as Float
                val scroll1 = scrollState.offset;
                val valIntFSc = scroll1.getIntValue().toFloat();
                // For example, offset 10, delta 2.7 and remainder 0.2 give 12.9. That lies in
                // range, so the offset moves by round(2.9) = 3 to 13, and -0.1 is kept as the
                // remainder.
                val offsetsV = valIntFSc + scroll + scrollState.remainder
                val offsetsC = offsetsV.coerceIn(0.0f, scrollState.maxOffset.getIntValue().toFloat())
                val offsetsM = offsetsV == offsetsC
                val toIntSkV = offsetsC - scroll1.getIntValue().toFloat()
                val roundYSc = Math.round(toIntSkV);
                val roundYSc1 = scroll1.getIntValue() + roundYSc;
                scroll1.setIntValue(roundYSc1)
                scrollState.remainder = toIntSkV - roundYSc
                // If clamping changed the target, the distance actually moved is returned instead
                // of the delta. For example, offset 95, max 100, delta 10 and no remainder return
                // 5.
                return if (!offsetsM) toIntSkV else scroll;

            }
            14 -> {
                // Any pointer change runs the tap action; the change itself is not read.
                val tapAction = captured as TapAction;
                val time = param as PointerChange
                tapAction.invoke();
                return Unit
            }
            15 -> {
                // Maps the offset's packed value between the write action's input and output
                // sources, and wraps the result in a new Offset.
                val writeAction = captured as PreferenceWriteAction;
                val offsetUnc = param as Offset;
                val l1 = writeAction.inputSource;
                val scroll1 = writeAction.outputSource;
                val l2_0 = offsetUnc.packedValue;
                val l3_0 = writeAction.mapOffset(l1, l2_0, scroll1)
                return Offset(l3_0)
            }
            // Forwards the conversation to the captured handler.
            16 -> {
                (captured as ActionHandler).invoke(param as Conversation)
                return Unit
            }
            17 -> {
                // Only the pair's first element is used; it must be a String route, and it is
                // dispatched to the target.
                val num_int = captured as Pair<*, *>;
                val composed1 = param as DispatchTarget;
                val fills_a = num_int.first
                RouteDispatcher.dispatch(composed1, fills_a as String)
                return Unit
            }
            18 -> {
                val animState = captured as AnimationState;
                val composed1 = param as ListenerHandle

                // Sets the scale to scaled size over base size at the current animation value,
                // pivoting at ScaleMath.ORIGIN. A zero base size gives a scale of 1 instead of
                // dividing by zero.
                val scroll_f = (animState.currentValue() as Number).toFloat()

                val d1 = ScaleMath.scaledSize(composed1, scroll_f)
                val d2 = ScaleMath.baseSize(composed1, scroll_f)

                val d1_f = d1
                val d2_f = d2

                composed1.setScale(if (d2_f == 0.0F) 1.0F else d1_f / d2_f)
                composed1.setPivot(ScaleMath.ORIGIN)

                return Unit
            }
            19 -> {
                val composed1 = captured as StoreDialog
                val composed = param as EffectScope
                // Shows the dialog when the effect starts, and returns a DisposeTask of kind 14
                // holding the dialog as the dispose result.
                composed1.show()
                return DisposeTask(composed1, 14)
            }
            20 -> {
                val storeEntry = captured as StoreEntry
                val sign = param as JsonArrayWriteAction;
                // Returns a Boolean: whether the action's entry equals the captured entry.
                return sign.entry == storeEntry
            }
            21 -> {
                val call_xa = captured as ErrorTrackingSink
                val _ioE = param as IOException;
                // Any IOException marks the sink as having errors; the exception itself is not
                // kept.
                call_xa.hasErrors = true;
                return Unit
            }
            22 -> {
                val screenStack = captured as ScreenStack
                val expected_wd = param as MapMarker;
                val stack = screenStack.entries
                // Scans the entries front to back and returns the first ScreenState whose marker
                // equals the argument, or null if none matches.
                for (reverse in stack) {
                    if (
                        (reverse is ScreenState) &&
                        (reverse.marker == expected_wd)
                    ) {
                        return reverse
                    }
                }
                return null
            }
            23 -> {
                val effect_reference = captured as Effect;
                val composed = param as EffectScope
                // Returns the captured effect wrapped in a ContentHelper as the effect's result.
                return ContentHelper(effect_reference)
            }
            24 -> {
                val stateImpl = captured as StoreHolder;
                val composedContent = param as EffectScope
                // Nothing runs at effect start; only a DisposeTask of kind 15 holding the captured
                // holder is returned.
                return DisposeTask(stateImpl, 15)
            }
            else -> {
                // Default body for every other kind: calls update on each of the first size items
                // of the vector's content, casting each to SweepGradient.
                val multiblocks = captured as ItemVector;
                val mult_ctx    = param as PlacingScope;

                val content = multiblocks.content
                val count = multiblocks.size
                for (index in 0 until count) {
                    val multiblock = content[index] as SweepGradient
                    multiblock.update();
                }
                return Unit
            }
        }
    }
}
