package app.core;

/**
 * Stand-in for the media library's Sonic: changes the speed, pitch and sample rate of 16-bit
 * interleaved PCM. Input frames are taken in fixed chunks, and chunks are skipped or repeated in
 * part for the speed (speed / pitch); the result is then resampled by linear interpolation for
 * pitch and rate. Simpler than the library's pitch-synchronous method, so it may click.
 */
public final class TimeStretcher {
    public final float speed;
    public final float pitch;
    // Input frames per output frame from the sample rates alone.
    public final float rate;
    public final int channelCount;
    // Frames taken from the input at a time; the input is processed once it holds this many.
    public final int maxRequired;

    public short[] inputSamples;
    public int inputFrameCount;
    public short[] pitchSamples;
    public int pitchFrameCount;
    public short[] outputSamples;
    public int outputFrameCount;
    // Input frames still to drop from the speed change before taking the next chunk.
    public int remainingInputFrames;
    // Resampler position: frames dropped from the pitch buffer and frames produced so far.
    public long oldRatePosition;
    public long newRatePosition;
    // Fraction of a frame carried from one chunk step to the next.
    public float prevPeriod;
    // Pitch search state of the library's method; the processor's flush clears it, this simpler
    // method does not read it.
    public float prevMinDiff;
    public float minDiff;
    public float maxDiff;

    public TimeStretcher(float speed, float pitch, int inputSampleRate, int channelCount, int outputSampleRate) {
        this.speed = speed;
        this.pitch = pitch;
        this.rate = (float) inputSampleRate / outputSampleRate;
        this.channelCount = channelCount;
        // About 20 ms per chunk.
        this.maxRequired = Math.max(1, inputSampleRate / 50);
        this.inputSamples = new short[maxRequired * channelCount];
        this.pitchSamples = new short[maxRequired * channelCount];
        this.outputSamples = new short[maxRequired * channelCount];
    }

    /**
     * Returns buffer, or a copy of its first frameCount frames with room for additionalFrames more.
     */
    public final short[] ensureCapacity(short[] buffer, int frameCount, int additionalFrames) {
        int needed = (frameCount + additionalFrames) * channelCount;
        if (buffer.length >= needed) {
            return buffer;
        }
        short[] larger = new short[Math.max(needed, buffer.length * 2)];
        System.arraycopy(buffer, 0, larger, 0, frameCount * channelCount);
        return larger;
    }

    // Moves the input that is ready through the speed change and the resampler to the output.
    public final void process() {
        float stretch = speed / pitch;
        int position = 0;
        while (true) {
            // Frames skipped by the speed change come first, even across calls.
            int skip = Math.min(remainingInputFrames, inputFrameCount - position);
            position += skip;
            remainingInputFrames -= skip;
            if (remainingInputFrames > 0 || inputFrameCount - position < maxRequired) {
                break;
            }
            pitchSamples = ensureCapacity(pitchSamples, pitchFrameCount, maxRequired);
            System.arraycopy(inputSamples, position * channelCount, pitchSamples, pitchFrameCount * channelCount, maxRequired * channelCount);
            pitchFrameCount += maxRequired;
            // A speed above 1 skips input beyond the chunk; below 1 part of the chunk is read again.
            float advance = maxRequired * stretch + prevPeriod;
            int whole = (int) advance;
            prevPeriod = advance - whole;
            if (whole >= maxRequired) {
                position += maxRequired;
                remainingInputFrames = whole - maxRequired;
            } else {
                position += whole;
            }
        }
        System.arraycopy(inputSamples, position * channelCount, inputSamples, 0, (inputFrameCount - position) * channelCount);
        inputFrameCount -= position;
        resample(rate * pitch);
    }

    private void resample(float factor) {
        while (true) {
            double source = newRatePosition * (double) factor - oldRatePosition;
            int index = (int) source;
            if (index + 1 >= pitchFrameCount) {
                break;
            }
            double fraction = source - index;
            outputSamples = ensureCapacity(outputSamples, outputFrameCount, 1);
            for (int channel = 0; channel < channelCount; channel++) {
                int first = pitchSamples[index * channelCount + channel];
                int second = pitchSamples[(index + 1) * channelCount + channel];
                outputSamples[outputFrameCount * channelCount + channel] = (short) (first + (second - first) * fraction);
            }
            outputFrameCount++;
            newRatePosition++;
        }
        // Drops the pitch frames no later output frame reads.
        int used = (int) Math.min(pitchFrameCount, Math.max(0, (long) (newRatePosition * (double) factor) - oldRatePosition));
        System.arraycopy(pitchSamples, used * channelCount, pitchSamples, 0, (pitchFrameCount - used) * channelCount);
        pitchFrameCount -= used;
        oldRatePosition += used;
    }
}
