/*
 * Converts a security group's optional id and name between the SDK SecurityGroup and Scala.
 * buildAwsValue sets only the Present strings on the SDK builder. wrap reads both getters once
 * into a ReadOnly view, mapping null to Absent, and asEditable copies that view into the case
 * class.
 */
package zio.aws.guardduty.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class SecurityGroup(
  groupId: Optional[String] = Optional.Absent,
  groupName: Optional[String] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.SecurityGroup = {
    import SecurityGroup.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.SecurityGroup
      .builder()
      .optionallyWith(groupId)(_.groupId)
      .optionallyWith(groupName)(_.groupName)
      .build()
  }
}
object SecurityGroup {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.SecurityGroup] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: SecurityGroup = SecurityGroup(
      groupId,
      groupName
    )
    def groupId: Optional[String]
    def groupName: Optional[String]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.SecurityGroup) extends ReadOnly {
    /**
     * Strings need no conversion, so each field is only the null check done by
     * optionalFromNullable.
     */
    override val groupId: Optional[String] =
      optionalFromNullable(impl.groupId())
    override val groupName: Optional[String] =
      optionalFromNullable(impl.groupName())
  }

  def wrap(impl: software.amazon.awssdk.services.guardduty.model.SecurityGroup): ReadOnly = new Wrapper(impl)
}
