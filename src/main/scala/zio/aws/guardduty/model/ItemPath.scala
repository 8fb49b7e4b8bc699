/*
 * Mirrors the GuardDuty SDK ItemPath as an immutable case class holding two optional strings.
 * buildAwsValue converts it to the SDK object, and wrap gives a read-only view over an SDK object.
 * asEditable copies that view back into the case class, and asReadOnly goes through both steps.
 */
package zio.aws.guardduty.model

import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.ZIO

final case class ItemPath(
  nestedItemPath: Optional[String] = Optional.Absent,
  hash: Optional[String] = Optional.Absent
) {
  /**
   * Absent fields are skipped by optionallyWith, so the builder leaves them unset rather than
   * setting null.
   */
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.ItemPath = {
    import ItemPath.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.ItemPath
      .builder()
      .optionallyWith(nestedItemPath.map(value => value))(_.nestedItemPath)
      .optionallyWith(hash.map(value => value))(_.hash)
      .build()
  }

  /**
   * Builds a fresh SDK object and wraps it, so the view holds the values current at this call.
   */
  def asReadOnly: ItemPath.ReadOnly = ItemPath.wrap(buildAwsValue())
}
object ItemPath {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.ItemPath] =
    BuilderHelper.apply

  /** The read only version of [[ItemPath]].
    */
  trait ReadOnly {
    def asEditable: ItemPath = ItemPath(
      nestedItemPath.map(value => value),
      hash.map(value => value)
    )

    def nestedItemPath: Optional[String]

    def hash: Optional[String]

    /**
     * Fails with an AwsError naming the field when nestedItemPath is Absent.
     */
    def getNestedItemPath: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("nestedItemPath", nestedItemPath)

    def getHash: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("hash", hash)
  }

  final private class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.ItemPath) extends ItemPath.ReadOnly {
    /**
     * A null from the SDK getter becomes Absent; each value is read once, when the wrapper is
     * built.
     */
    override val nestedItemPath: Optional[String] =
      optionalFromNullable(impl.nestedItemPath()).map(value => value)
    override val hash: Optional[String] = optionalFromNullable(impl.hash()).map(value => value)
  }

  def wrap(impl: software.amazon.awssdk.services.guardduty.model.ItemPath): ItemPath.ReadOnly = new Wrapper(impl)
}
