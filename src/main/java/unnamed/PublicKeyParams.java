/*
 * Public key parameters that add a Y value to KeyParams, passing false and the parameter set to
 * the superclass. equals requires a PublicKeyParams with an equal Y plus superclass equality.
 * hashCode XORs Y's hash with the superclass hash, combining the same two parts that equals
 * compares.
 */
package unnamed;

import java.math.BigInteger;

public class PublicKeyParams
    extends KeyParams {

  private BigInteger publicValue;

  public PublicKeyParams(
      BigInteger publicValue,
      KeyParamSet publicKeyParamSet) {
    super(false, publicKeyParamSet);
    this.publicValue = publicValue;
  }

  /**
   * 比较当前公钥参数对象与给定对象是否相等。
   *
   * @param obj 要比较的对象。
   * @return 如果给定对象是 PublicKeyParams 类型且与当前对象具有相同的值，则返回 true；
   *         否则返回 false。
   */
  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof PublicKeyParams)) {
      return false;
    }

    PublicKeyParams pub = (PublicKeyParams) obj;

    return pub.getY().equals(this.publicValue) && super.equals(obj);
  }

  /**
   * 获取公钥的Y值。
   *
   * @return 公钥的Y值。
   */
  public BigInteger getY() {
    return this.publicValue;
  }

  /**
   * 计算对象的哈希值。
   *
   * @return 对象的哈希值。
   */
  @Override
  public int hashCode() {
    return this.publicValue.hashCode() ^ super.hashCode();
  }
}
