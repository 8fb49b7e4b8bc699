/*
 * Converts GuardDuty Fargate details, a list of issue strings plus an optional management type,
 * between a Scala case class that uses zio-prelude Optional and the AWS SDK model. buildAwsValue
 * sets each present field on an SDK builder and leaves absent fields unset. wrap gives an SDK
 * object a ReadOnly view, whose Wrapper converts the fields once when it is built. asEditable
 * copies that view back into the case class.
 */
package zio.aws.guardduty.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.aws.core.AwsError
import zio.prelude.data.Optional

final case class FargateDetails(
  issues: Optional[Iterable[String]] = Optional.Absent,
  managementType: Optional[ManagementType] = Optional.Absent
) {

  def buildAwsValue()
    : software.amazon.awssdk.services.guardduty.model.FargateDetails = {
    import FargateDetails.zioAwsBuilderHelper.BuilderOps

    software.amazon.awssdk.services.guardduty.model.FargateDetails
      .builder()
      .optionallyWith(issues.map(value => value.map(value => value).asJavaCollection))(
        _.issues
      )
      .optionallyWith(managementType.map(value => value.unwrap))(_.managementType)
      .build()
  }

  def asReadOnly: FargateDetails.ReadOnly = FargateDetails.wrap(buildAwsValue())
}

object FargateDetails {

  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.guardduty.model.FargateDetails] =
    BuilderHelper.apply

  /** The read only version of FargateDetails.
    */
  trait ReadOnly {
    def asEditable: FargateDetails = FargateDetails(
      issues.map(value => value),
      managementType.map(value => value)
    )

    def issues: Optional[List[String]]

    def managementType: Optional[ManagementType]

    /**
     * Fails with an AwsError naming "issues" when the field is Absent, instead of returning an
     * Optional.
     */
    def getIssues: zio.ZIO[Any, zio.aws.core.AwsError, List[String]] =
      AwsError.unwrapOptionField("issues", issues)

    def getManagementType: zio.ZIO[Any, zio.aws.core.AwsError, ManagementType] =
      AwsError.unwrapOptionField("managementType", managementType)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.guardduty.model.FargateDetails
  ) extends ReadOnly {

    /**
     * Computed eagerly as a val, so the conversion runs once per wrap, and a null from the SDK
     * becomes Absent.
     */
    override val issues: Optional[List[String]] =
      zio.aws.core.internal.optionalFromNullable(impl.issues()).map { value =>
        // toList copies the Java list into an immutable Scala List.
        value.asScala.map(value => value).toList
      }

    override val managementType: Optional[ManagementType] =
      zio.aws.core.internal.optionalFromNullable(impl.managementType()).map { value =>
        ManagementType.wrap(value)
      }
  }

  /** Builds a wrapper that provides `ReadOnly` accessor interface for AWS's model type
    */
  def wrap(
    impl: software.amazon.awssdk.services.guardduty.model.FargateDetails
  ): FargateDetails.ReadOnly = new Wrapper(impl)
}
