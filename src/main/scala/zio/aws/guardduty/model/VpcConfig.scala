/*
 * Converts a VPC configuration between the SDK model and Scala: a list of subnet id strings, a VPC
 * id, and a list of SecurityGroup values. Outward, the string list goes straight to
 * asJavaCollection, while each group element is first built with SecurityGroup's buildAwsValue.
 * Inward, the SDK lists become immutable Lists, with groups wrapped as SecurityGroup views that
 * asEditable turns back into case classes.
 */
package zio.aws.guardduty.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class VpcConfig(
  subnetIds: Optional[Iterable[String]] = Optional.Absent,
  vpcId: Optional[String] = Optional.Absent,
  securityGroups: Optional[Iterable[SecurityGroup]] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.VpcConfig = {
    import VpcConfig.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.VpcConfig
      .builder()
      .optionallyWith(subnetIds.map(value => value.asJavaCollection))(_.subnetIds)
      .optionallyWith(vpcId)(_.vpcId)
      .optionallyWith(securityGroups.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(
        _.securityGroups
      )
      .build()
  }
}
object VpcConfig {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.VpcConfig] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: VpcConfig = VpcConfig(
      subnetIds,
      vpcId,
      securityGroups.map(value => value.map(item => item.asEditable))
    )
    def subnetIds: Optional[List[String]]
    def vpcId: Optional[String]
    def securityGroups: Optional[List[SecurityGroup.ReadOnly]]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.VpcConfig) extends ReadOnly {
    override val subnetIds: Optional[List[String]] =
      optionalFromNullable(impl.subnetIds()).map(value => value.asScala.toList)
    override val vpcId: Optional[String] =
      optionalFromNullable(impl.vpcId())
    override val securityGroups: Optional[List[SecurityGroup.ReadOnly]] =
      // An unset SDK list becomes Absent here, while a list that is set but empty gives
      // Present(Nil).
      optionalFromNullable(impl.securityGroups()).map(value => value.asScala.map(item => SecurityGroup.wrap(item)).toList)
  }

  def wrap(impl: software.amazon.awssdk.services.guardduty.model.VpcConfig): ReadOnly = new Wrapper(impl)
}
