package app.qrcode.matrix;

/**
 * <p>Represents a 2D matrix of byte values. In function arguments below, x is the column
 * position, and y is the row position. The ordering is always x, y.</p>
 *
 */
public final class BitMatrix {
  public final byte[][] bits;
  public final int width;
  public final int height;

  /**
   * Creates an empty {@code BitMatrix}.
   *
   * @param width The width.
   * @param height The height.
   */
  public BitMatrix(int width, int height) {
    bits = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  /**
   * <p>Gets the requested value.</p>
   *
   * @param x The horizontal component (i.e. which column)
   * @param y The vertical component (i.e. which row)
   * @return value of given cell in matrix
   */
  public byte get(int x, int y) {
    return bits[y][x];
  }

  /**
   * <p>Sets the given cell to the given value.</p>
   *
   * @param x The horizontal component (i.e. which column)
   * @param y The vertical component (i.e. which row)
   */
  public void  set(int x, int y,int value) {
    bits[y][x]=(byte)value;
  }
  
  public void  setBit(int x, int y,boolean value) {
      byte tempb=0;
      if(value){
        tempb=1;
      }
    bits[y][x]=tempb;
  }
  @Override
  public String toString(){
    final StringBuilder result = new StringBuilder(2+2*width*height);
    String tempbit="";
    for (int i = 0; i < height; i++) {    
        for (int j = 0; j < width; j++) {
            switch (bits[i][j]) {
                case 1:
                    tempbit=" 1";
                    result.append(tempbit);
                    break;
                case 0:
                    tempbit=" 0";
                    result.append(tempbit);
                    break;
                default:
                    tempbit="  ";
                    result.append(tempbit);
                    break;
            }
            
            
        }
        result.append('\n');
        
    }
    return result.toString();
  }
 
}
