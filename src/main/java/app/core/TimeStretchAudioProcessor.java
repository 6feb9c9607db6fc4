/*
 * Audio processor for 16-bit samples that changes speed, pitch and sample rate through a
 * TimeStretcher. configure records the requested formats and marks a configuration pending, and
 * flush applies it by building a fresh stretcher or clearing the existing one. queueInput copies
 * whole frames into the stretcher and runs it, getOutput drains processed frames into a reusable
 * direct buffer, and queueEndOfStream pads with silence so the tail gets processed. reset returns
 * everything to defaults.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class TimeStretchAudioProcessor implements AudioProcessor {
    public boolean configurationPending;
    public boolean ended;
    /**
     * Speed and pitch reach the stretcher only when flush runs with a configuration pending.
     */
    public float speed = 1.0f;
    public float pitch = 1.0f;
    public PcmFormat inputFormat = PcmFormat.NOT_SET;
    public PcmFormat outputFormat = PcmFormat.NOT_SET;
    /**
     * The active formats record what the last active flush applied, while inputFormat and
     * outputFormat hold what configure requested.
     */
    public PcmFormat activeInputFormat = PcmFormat.NOT_SET;
    public PcmFormat activeOutputFormat = PcmFormat.NOT_SET;
    public ByteBuffer buffer = AudioProcessor.EMPTY_BUFFER;
    public ShortBuffer shortBuffer = buffer.asShortBuffer();
    public ByteBuffer outputBuffer = AudioProcessor.EMPTY_BUFFER;
    /**
     * -1 means no output-rate override, so configure keeps the input rate.
     */
    public int pendingSampleRate = -1;
    public TimeStretcher stretcher;
    public long inputBytes;
    public long outputBytes;

    @Override
    public final PcmFormat configure(PcmFormat format) throws UnhandledFormatException {
        // Only encoding 2 is accepted; any other format throws UnhandledFormatException.
        if (format.encoding != 2) {
            throw new UnhandledFormatException(format);
        }
        int sampleRate = this.pendingSampleRate;
        if (sampleRate == -1) {
            sampleRate = format.sampleRate;
        }
        this.inputFormat = format;
        // The output keeps the input's channel count: a 44100 Hz stereo input with
        // pendingSampleRate 48000 gives 48000 Hz stereo.
        PcmFormat configured = new PcmFormat(sampleRate, format.channelCount, 2);
        this.outputFormat = configured;
        // New settings take effect at the next flush, not immediately.
        this.configurationPending = true;
        return configured;
    }

    @Override
    public final ByteBuffer getOutput() {
        int byteCount;
        TimeStretcher stretcher = this.stretcher;
        // byteCount is frames times channels times two bytes per sample, so 1000 stereo frames
        // give 4000 bytes.
        if (stretcher != null && (byteCount = stretcher.outputFrameCount * stretcher.channelCount * 2) > 0) {
            // The direct buffer grows only when it is too small; otherwise it is cleared and
            // reused, so a returned buffer must be consumed before the next getOutput.
            if (this.buffer.capacity() < byteCount) {
                ByteBuffer order = ByteBuffer.allocateDirect(byteCount).order(ByteOrder.nativeOrder());
                this.buffer = order;
                this.shortBuffer = order.asShortBuffer();
            } else {
                this.buffer.clear();
                this.shortBuffer.clear();
            }
            ShortBuffer shortBuffer = this.shortBuffer;
            // Copies as many frames as fit, then shifts any rest to the front of outputSamples for
            // the next call.
            int frames = Math.min(shortBuffer.remaining() / stretcher.channelCount, stretcher.outputFrameCount);
            shortBuffer.put(stretcher.outputSamples, 0, stretcher.channelCount * frames);
            int remainingFrames = stretcher.outputFrameCount - frames;
            stretcher.outputFrameCount = remainingFrames;
            short[] samples = stretcher.outputSamples;
            int channels = stretcher.channelCount;
            System.arraycopy(samples, frames * channels, samples, 0, remainingFrames * channels);
            this.outputBytes += byteCount;
            this.buffer.limit(byteCount);
            this.outputBuffer = this.buffer;
        }
        ByteBuffer byteBuffer = this.outputBuffer;
        // Pending output is handed out once; a second call with no new frames returns
        // EMPTY_BUFFER.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public final boolean isActive() {
        // Speed and pitch within 1e-4 of 1 count as unchanged; an output rate of -1 always makes
        // the processor inactive.
        return this.outputFormat.sampleRate != -1 && (Math.abs(this.speed + (-1.0f)) >= 1.0E-4f || Math.abs(this.pitch + (-1.0f)) >= 1.0E-4f || this.outputFormat.sampleRate != this.inputFormat.sampleRate);
    }

    @Override
    public final boolean isEnded() {
        if (!this.ended) {
            return false;
        }
        TimeStretcher stretcher = this.stretcher;
        // Ended only after queueEndOfStream, and once every processed frame has been read out.
        return stretcher == null || stretcher.outputFrameCount * stretcher.channelCount == 0;
    }

    @Override
    public final void queueEndOfStream() {
        TimeStretcher stretcher = this.stretcher;
        if (stretcher != null) {
            int frames = stretcher.inputFrameCount;
            float stretchSpeed = stretcher.speed;
            float stretchPitch = stretcher.pitch;
            float outputScale = stretcher.rate * stretchPitch;
            // Estimates total output as the pending output plus the input scaled by pitch over
            // speed, plus pitch frames, divided by rate times pitch and rounded. For example, 1000
            // input frames at speed 2, pitch 1 and rate 1 with nothing pending give 500.
            int expectedOutputFrames = stretcher.outputFrameCount + ((int) ((((frames / (stretchSpeed / stretchPitch)) + stretcher.pitchFrameCount) / outputScale) + 0.5f));
            // Makes room for maxRequired * 2 frames of padding after the buffered input.
            stretcher.inputSamples = stretcher.ensureCapacity(stretcher.inputSamples, frames, (stretcher.maxRequired * 2) + frames);
            // Pad the input with silence so the remaining samples get processed.
            int index = 0;
            while (true) {
                int paddingFrames = stretcher.maxRequired * 2;
                int channels = stretcher.channelCount;
                if (index >= paddingFrames * channels) {
                    break;
                }
                stretcher.inputSamples[(channels * frames) + index] = 0;
                index++;
            }
            stretcher.inputFrameCount += stretcher.maxRequired * 2;
            stretcher.process();
            // Output from the padding beyond the estimate is cut off, so the silence does not
            // lengthen the stream.
            if (stretcher.outputFrameCount > expectedOutputFrames) {
                stretcher.outputFrameCount = expectedOutputFrames;
            }
            // Leftover input and pitch state are dropped, since no more input follows.
            stretcher.inputFrameCount = 0;
            stretcher.remainingInputFrames = 0;
            stretcher.pitchFrameCount = 0;
        }
        // Set even without a stretcher, so isEnded then reports true at once.
        this.ended = true;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        if (byteBuffer.hasRemaining()) {
            TimeStretcher stretcher = this.stretcher;
            // getClass acts as a null check: a stretcher must exist (made by flush), or this
            // throws NullPointerException.
            stretcher.getClass();
            ShortBuffer asShortBuffer = byteBuffer.asShortBuffer();
            int remaining = byteBuffer.remaining();
            this.inputBytes += remaining;
            int remainingShorts = asShortBuffer.remaining();
            int channels = stretcher.channelCount;
            // Only whole frames are copied: 7 shorts in stereo give 3 frames, yet the position
            // still moves past all remaining bytes.
            int frames = remainingShorts / channels;
            int byteCount = 2 * frames * channels;
            stretcher.inputSamples = stretcher.ensureCapacity(stretcher.inputSamples, stretcher.inputFrameCount, frames);
            asShortBuffer.get(stretcher.inputSamples, stretcher.inputFrameCount * stretcher.channelCount, byteCount / 2);
            stretcher.inputFrameCount += frames;
            stretcher.process();
            byteBuffer.position(byteBuffer.position() + remaining);
        }
    }

    @Override
    public final void reset() {
        // Unlike flush, reset also drops the stretcher and all formats and restores speed, pitch
        // and the rate override.
        this.speed = 1.0f;
        this.pitch = 1.0f;
        PcmFormat notSet = PcmFormat.NOT_SET;
        this.inputFormat = notSet;
        this.outputFormat = notSet;
        this.activeInputFormat = notSet;
        this.activeOutputFormat = notSet;
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        this.buffer = byteBuffer;
        this.shortBuffer = byteBuffer.asShortBuffer();
        this.outputBuffer = byteBuffer;
        this.pendingSampleRate = -1;
        this.configurationPending = false;
        this.stretcher = null;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.ended = false;
    }

    @Override
    public final void flush() {
        // When inactive, flush skips stretcher setup but still clears the output and the counters.
        if (isActive()) {
            PcmFormat input = this.inputFormat;
            this.activeInputFormat = input;
            PcmFormat output = this.outputFormat;
            this.activeOutputFormat = output;
            // A pending configuration gets a new stretcher with the current speed, pitch and
            // rates; otherwise the existing stretcher only has its counters and positions zeroed
            // and keeps its settings.
            if (this.configurationPending) {
                this.stretcher = new TimeStretcher(this.speed, this.pitch, input.sampleRate, input.channelCount, output.sampleRate);
            } else {
                TimeStretcher stretcher = this.stretcher;
                if (stretcher != null) {
                    stretcher.inputFrameCount = 0;
                    stretcher.outputFrameCount = 0;
                    stretcher.pitchFrameCount = 0;
                    stretcher.oldRatePosition = 0;
                    stretcher.newRatePosition = 0;
                    stretcher.remainingInputFrames = 0;
                    stretcher.prevPeriod = 0;
                    stretcher.prevMinDiff = 0;
                    stretcher.minDiff = 0;
                    stretcher.maxDiff = 0;
                }
            }
        }
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.ended = false;
    }
}
