/*
 * A thread that moves video buffers from a bounded queue into an encoder, decoupling producers
 * that call enqueueBuffer from the encode loop in run. When the encoder reports type 2, a
 * BitrateController receives the queue length on each enqueue and after each encode. stopTask and
 * the encode step share the object lock, so the encoder is never released in the middle of an
 * encode. The thread must be started after construction, and isStalled and getPendingDelay let
 * other threads watch the backlog.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 视频数据发送线程，内部进行了队列缓存
 *
 */
public class VideoDataSender extends Thread {

	private final static String TAG = "VideoDataSender";

	private static final int MAX_PENDING = 60;	// 码率调节参考的队列长度

	/**
	 * Capacity is 120, twice MAX_PENDING.
	 */
	private final BlockingQueue<ByteBuffer> buffers = new LinkedBlockingQueue<ByteBuffer>(MAX_PENDING*2);
	private boolean stopped;
	private EncoderCallback callback;
	private VideoEncoder encoder;
	/**
	 * volatile because run writes it while isStalled and getPendingDelay read it from other
	 * threads.
	 */
	private volatile long lastSendTime;

	private BitrateController bitrateController;


	public VideoDataSender(VideoEncoder encoder, EncoderCallback callback, int initBitrate) {
		setName(TAG);
		this.encoder = encoder;
		this.callback = callback;
		// A controller exists only for encoder type 2, and every later bitrate step checks it for
		// null.
		if (encoder.getEncoderType() == 2) {
			bitrateController = new BitrateController(callback, initBitrate);
		}
	}


	public void setAutoBitrate(boolean autoBitrate) {
		Logger2.i(TAG, "setAutoBitrate "+autoBitrate);
		if (bitrateController != null) {
			bitrateController.setAutoBitrate(autoBitrate);
		}

		// open autobitrate
		if (autoBitrate) {
			if (encoder.getEncoderType() == 3) {
				// 自行传递
				EncoderCallback callback1 = new EncoderCallback() {
					@Override
					public void onPauseEncode() {
						Logger2.i(TAG, "onPauseEncode before size:"+buffers.size());
						if (callback != null) {
							callback.onPauseEncode();
						}
					}

					@Override
					public void onError(int errorNo, String info) {

					}

					@Override
					public void onInfo(int infoNo) {

					}

					@Override
					public void onResumeEncode() {
						if (callback != null) {
							callback.onResumeEncode();
						}
					}

					@Override
					public void onRequestKeyFrame() {

					}

					@Override
					public void resetEncoder() {
						if (callback != null) {
							callback.resetEncoder();
						}
					}

					@Override
					public void resetEncoder(String sinkKey, int dstWidth, int dstHeight) {

					}

					@Override
					public void onNetStateChange(int actstrategy) {

					}

					@Override
					public void onSinkConsumeAbility(int sinkId, int samplerate) {

					}

					@Override
					public void onSinkPrepared(int srcSinkId, int dstSinkId, int dstWidth, int dstHeight, String sinkKey) {

					}

					@Override
					public void onSinkStop(String sinkKey, int dstSinkId) {

					}

					@Override
					public void onBitrateCallback(int bitrate) {
						if (callback != null) {
							callback.onBitrateCallback(bitrate);
						}
					}

					@Override
					public boolean onNetworkPoor() {
						return false;
					}

					@Override
					public void onBroken() {

					}

					@Override
					public void onResolutionCallback(int width, int height) {
						if (callback != null) {
							callback.onResolutionCallback(width, height);
						}
					}

					@Override
					public void onFrameCallback(int fps) {
						if (callback != null) {
							callback.onFrameCallback(fps);
						}
					}

					@Override
					public void onMirrorModeCallback(String onMirrorModeCallback) {

					}
				};
				encoder.setCallback(callback1);
			}
		}
	}

	/**
	 * 停止编码任务
	 */
	public synchronized void stopTask() {
		// interrupt ends a blocking take in run by making it throw.
		interrupt();
		stopped = true;
		Logger2.i(TAG, "  send data  ------------>  stopTask ");
		callback = null;
		if (encoder!=null) {
			// Pending buffers are discarded and the encoder is released while the lock is held, so
			// run's synchronized block then sees a null encoder and exits.
			buffers.clear();
			encoder.release();
			encoder = null;
		}
	}

	/**
	 * 是否已退出
	 */
	public boolean isStopped() {
		return stopped;
	}

	/**
	 * 判断是否卡死(超时时间60s)
	 */
	public boolean isStalled() {
		// Stalled means buffers are waiting and none has been taken for more than 60 seconds. An
		// empty queue is never stalled.
		return (buffers.size() > 0) && (System.currentTimeMillis() - lastSendTime > 60 * 1000);
	}

	/**
	 * 当有视频数据进入时回调
	 */
	public void enqueueBuffer(ByteBuffer buf) {
		try {
			if (!stopped) {
				// When 120 buffers are already waiting, offer returns false and this buffer is
				// dropped without blocking the producer. The controller is still told the full
				// size.
				buffers.offer(buf);
				if (bitrateController != null) {
					bitrateController.onBufferQueued(buffers.size(), MAX_PENDING);
				}
			}
		} catch (Exception e) {
			Logger2.w(TAG, e);
		}
	}

	@Override
	public void run() {
		try {
			lastSendTime = System.currentTimeMillis();
			while (!stopped) {
				ByteBuffer bb = buffers.take();
				// rewind sets the position to 0 so the encoder reads the buffer from its start.
				bb.rewind();
				lastSendTime = System.currentTimeMillis();
				VideoEncoder enc;
				synchronized (this) {
					// The encoder is re-read under the lock because stopTask may null it between
					// the take and the encode.
					enc = encoder;
					if (stopped || enc == null) {
						break;
					}
					enc.encode(bb);
				}
				// adjust bitrate
                try {
                    // After each encode the controller adjusts from the remaining queue length. In
                    // the other branch, an adjusting controller recovers once the queue is empty.
                    if (bitrateController != null && enc.getEncoderType() == 2) {
                        bitrateController.adjust(buffers.size());
                    } else if (bitrateController != null && bitrateController.isAdjusting() &&
                        buffers.size() == 0) {
                        bitrateController.recover();
                    }
                } catch (Exception e) {
                	Logger2.w(TAG, e);
                	// A controller failure ends the loop without onBroken, but stopTask still runs
                	// below.
                	break;
                }
			}
		} catch (Exception e) {
			Logger2.w(TAG, e);
			// Failures from take or encode report onBroken unless stopTask has already set
			// stopped.
			if (callback != null && !stopped) {
				callback.onBroken();
			}
		}
		// Every exit from run releases the encoder, and a second stopTask call skips the release
		// because encoder is already null.
		stopTask();
	}

	/**
	 * 获取当前编码滞留的延迟时间
	 */
	public int getPendingDelay() {
		if (buffers.size() > 0) {
			// The delay is the time since the last take while buffers wait: with 3 queued buffers
			// and the last take 250 ms ago, the result is 250.
			return (int)(System.currentTimeMillis()-lastSendTime);
		}
		return 0;
	}
}
