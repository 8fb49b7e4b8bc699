/*
 * Converts an anomaly record between the SDK model and Scala: two enum values held in ProfileType
 * and ProfileSubtype wrappers, plus a nested Observations. Going out, buildAwsValue unwraps the
 * enums and builds the nested Observations with its own buildAwsValue before handing each to the
 * builder. Coming in, wrap wraps each non-null getter result, and the nested value stays a
 * ReadOnly view until asEditable converts it.
 */
package zio.aws.guardduty.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class AnomalyObject(
  profileType: Optional[ProfileType] = Optional.Absent,
  profileSubtype: Optional[ProfileSubtype] = Optional.Absent,
  observations: Optional[Observations] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.AnomalyObject = {
    import AnomalyObject.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.AnomalyObject
      .builder()
      .optionallyWith(profileType.map(value => value.unwrap))(_.profileType)
      .optionallyWith(profileSubtype.map(value => value.unwrap))(_.profileSubtype)
      .optionallyWith(observations.map(value => value.buildAwsValue()))(_.observations)
      .build()
  }
}
object AnomalyObject {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.AnomalyObject] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: AnomalyObject = AnomalyObject(
      profileType,
      profileSubtype,
      observations.map(value => value.asEditable)
    )
    def profileType: Optional[ProfileType]
    def profileSubtype: Optional[ProfileSubtype]
    def observations: Optional[Observations.ReadOnly]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.AnomalyObject) extends ReadOnly {
    override val profileType: Optional[ProfileType] =
      optionalFromNullable(impl.profileType()).map(value => ProfileType.wrap(value))
    override val profileSubtype: Optional[ProfileSubtype] =
      optionalFromNullable(impl.profileSubtype()).map(value => ProfileSubtype.wrap(value))
    override val observations: Optional[Observations.ReadOnly] =
      optionalFromNullable(impl.observations()).map(value => Observations.wrap(value))
  }

  def wrap(impl: software.amazon.awssdk.services.guardduty.model.AnomalyObject): ReadOnly = new Wrapper(impl)
}
