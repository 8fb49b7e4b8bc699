/*
 * Converts a tag's optional key and value between the SDK Tag and Scala. buildAwsValue sets each
 * one on the builder only when it is Present. wrap builds a ReadOnly view whose fields are Absent
 * wherever the SDK getter returned null.
 */
package zio.aws.guardduty.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class Tag(
  key: Optional[String] = Optional.Absent,
  value: Optional[String] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.Tag = {
    import Tag.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.Tag
      .builder()
      .optionallyWith(key)(_.key)
      .optionallyWith(value)(_.value)
      .build()
  }
}
object Tag {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.Tag] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Both fields are plain strings, so the copy needs no per-field conversion.
     */
    def asEditable: Tag = Tag(
      key,
      value
    )
    def key: Optional[String]
    def value: Optional[String]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.Tag) extends ReadOnly {
    override val key: Optional[String] =
      optionalFromNullable(impl.key())
    override val value: Optional[String] =
      optionalFromNullable(impl.value())
  }

  def wrap(impl: software.amazon.awssdk.services.guardduty.model.Tag): ReadOnly = new Wrapper(impl)
}
