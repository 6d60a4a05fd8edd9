// Stand-in for TensorFlow Lite's Interpreter (the served one loads Android's native runtime, which
// does not load on this JVM). It runs one model form only: a dense layer of floats. The model
// buffer holds, little-endian, three int32 (time steps, features, classes), then classes rows of
// time * features weights, then classes biases; each score is its row's dot product with the
// input plus its bias.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class Interpreter {
  public static class Options {
    public Options setUseNNAPI(boolean useNNAPI) {
      return this;
    }
  }

  public static final class Tensor {
    private final int[] shape;

    Tensor(int[] shape) {
      this.shape = shape;
    }

    public int[] shape() {
      return shape.clone();
    }
  }

  private final int inputSize;
  private final float[][] weights;
  private final float[] biases;
  private final Tensor input;

  public Interpreter(ByteBuffer model, Options options) {
    ByteBuffer buffer = model.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    buffer.rewind();
    int time = buffer.getInt();
    int features = buffer.getInt();
    int classes = buffer.getInt();
    inputSize = time * features;
    input = new Tensor(new int[] {1, time, features});
    FloatBuffer floats = buffer.asFloatBuffer();
    weights = new float[classes][inputSize];
    for (float[] row : weights) {
      floats.get(row);
    }
    biases = new float[classes];
    floats.get(biases);
  }

  public Tensor getInputTensor(int index) {
    return input;
  }

  /**
   * input: float[] of time * features values, else IllegalArgumentException as the input tensor
   * takes no other size; output: float[1][classes].
   */
  public void run(Object input, Object output) {
    float[] values = (float[]) input;
    if (values.length != inputSize) {
      throw new IllegalArgumentException(
          "Input of " + values.length + " floats does not fit a tensor of " + inputSize);
    }
    float[] scores = ((float[][]) output)[0];
    for (int c = 0; c < weights.length; c++) {
      float sum = biases[c];
      for (int i = 0; i < inputSize; i++) {
        sum += weights[c][i] * values[i];
      }
      scores[c] = sum;
    }
  }

  public void close() {}
}
