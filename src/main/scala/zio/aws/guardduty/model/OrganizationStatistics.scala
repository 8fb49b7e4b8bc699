/*
 * Converts GuardDuty organization statistics between an immutable Scala case class and the AWS
 * SDK's Java model, in both directions. buildAwsValue copies each present field into an SDK
 * builder, and wrap adapts an SDK object back into the ReadOnly view. asReadOnly chains the two,
 * so a case class is always read through the same Wrapper path that SDK responses use. The nested
 * feature list is converted item by item through OrganizationFeatureStatistics in both directions.
 */
package zio.aws.guardduty.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.AwsError
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

/** Information about the statistics report of the organization.
  *
  * @param totalAccountsCount
  *   The total number of accounts in an organization.
  * @param memberAccountsCount
  *   The total number of member accounts in an organization.
  * @param activeAccountsCount
  *   The number of active accounts in an organization.
  * @param enabledAccountsCount
  *   The number of enabled accounts in an organization.
  * @param countByFeature
  *   Represents a list of features with the total number of enabled accounts in an organization for each feature.
  */
final case class OrganizationStatistics(
    totalAccountsCount: Optional[zio.aws.guardduty.model.primitives.Integer] =
      Optional.Absent,
    memberAccountsCount: Optional[zio.aws.guardduty.model.primitives.Integer] = Optional.Absent,
    activeAccountsCount: Optional[zio.aws.guardduty.model.primitives.Integer] = Optional.Absent,
    enabledAccountsCount: Optional[zio.aws.guardduty.model.primitives.Integer] = Optional.Absent,
    countByFeature: Optional[Iterable[OrganizationFeatureStatistics]] = Optional.Absent
) {
  /**
   * optionallyWith calls the named setter only for Present values, so Absent fields stay unset on
   * the SDK object. Each count is ascribed to java.lang.Integer because the setters take boxed
   * values. For countByFeature, Present(List(a, b)) becomes a Java collection of two SDK objects,
   * built by a.buildAwsValue() and b.buildAwsValue().
   */
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.OrganizationStatistics = {
    import OrganizationStatistics.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.OrganizationStatistics
      .builder()
      .optionallyWith(totalAccountsCount.map(value => value: java.lang.Integer))(_.totalAccountsCount)
      .optionallyWith(memberAccountsCount.map(value => value: java.lang.Integer))(_.memberAccountsCount)
      .optionallyWith(activeAccountsCount.map(value => value: java.lang.Integer))(_.activeAccountsCount)
      .optionallyWith(enabledAccountsCount.map(value => value: java.lang.Integer))(_.enabledAccountsCount)
      .optionallyWith(countByFeature.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(
        _.countByFeature
      )
      .build()
  }

  /**
   * Builds a fresh SDK object and wraps it, so the result reflects the values at call time, not
   * later changes.
   */
  def asReadOnly: OrganizationStatistics.ReadOnly = OrganizationStatistics.wrap(buildAwsValue())
}
object OrganizationStatistics {
  /**
   * Created on first use and shared by every buildAwsValue call; it supplies the BuilderOps syntax
   * imported above.
   */
  private lazy val zioAwsBuilderHelper
      : zio.aws.core.BuilderHelper[software.amazon.awssdk.services.guardduty.model.OrganizationStatistics] =
    zio.aws.core.BuilderHelper.apply

  /** The read only version of this object
    */
  trait ReadOnly {
    /**
     * Rebuilds the case class field by field; each feature entry is converted back with its own
     * asEditable.
     */
    def asEditable: OrganizationStatistics = OrganizationStatistics(
      totalAccountsCount.map(value => value),
      memberAccountsCount.map(value => value),
      activeAccountsCount.map(value => value),
      enabledAccountsCount.map(value => value),
      countByFeature.map(value => value.map(item => item.asEditable))
    )
    def totalAccountsCount: Optional[zio.aws.guardduty.model.primitives.Integer]
    def memberAccountsCount: Optional[zio.aws.guardduty.model.primitives.Integer]
    def activeAccountsCount: Optional[zio.aws.guardduty.model.primitives.Integer]
    def enabledAccountsCount: Optional[zio.aws.guardduty.model.primitives.Integer]
    /**
     * Exposed as an immutable List of read-only views, whereas the case class accepts any
     * Iterable.
     */
    def countByFeature: Optional[List[OrganizationFeatureStatistics.ReadOnly]]

    /**
     * Each get method succeeds with the value when it is Present, and fails with an AwsError
     * naming the field when it is Absent.
     */
    def getTotalAccountsCount: ZIO[Any, AwsError, zio.aws.guardduty.model.primitives.Integer] =
      AwsError.unwrapOptionField("totalAccountsCount", totalAccountsCount)
    def getMemberAccountsCount: ZIO[Any, AwsError, zio.aws.guardduty.model.primitives.Integer] =
      AwsError.unwrapOptionField("memberAccountsCount", memberAccountsCount)
    def getActiveAccountsCount: ZIO[Any, AwsError, zio.aws.guardduty.model.primitives.Integer] =
      AwsError.unwrapOptionField("activeAccountsCount", activeAccountsCount)
    def getEnabledAccountsCount: ZIO[Any, AwsError, zio.aws.guardduty.model.primitives.Integer] =
      AwsError.unwrapOptionField("enabledAccountsCount", enabledAccountsCount)
    def getCountByFeature: ZIO[Any, AwsError, List[OrganizationFeatureStatistics.ReadOnly]] =
      AwsError.unwrapOptionField("countByFeature", countByFeature)
  }
  /**
   * All fields are vals, so the SDK object is read and converted once, when wrap is called.
   */
  final private class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.OrganizationStatistics)
      extends OrganizationStatistics.ReadOnly {
    override val totalAccountsCount: Optional[zio.aws.guardduty.model.primitives.Integer] =
      // optionalFromNullable turns a null from the SDK getter into Absent, and any other value
      // into Present.
      optionalFromNullable(impl.totalAccountsCount())
        .map(value => value: zio.aws.guardduty.model.primitives.Integer)
    override val memberAccountsCount: Optional[zio.aws.guardduty.model.primitives.Integer] =
      optionalFromNullable(impl.memberAccountsCount())
        .map(value => value: zio.aws.guardduty.model.primitives.Integer)
    override val activeAccountsCount: Optional[zio.aws.guardduty.model.primitives.Integer] =
      optionalFromNullable(impl.activeAccountsCount())
        .map(value => value: zio.aws.guardduty.model.primitives.Integer)
    override val enabledAccountsCount: Optional[zio.aws.guardduty.model.primitives.Integer] =
      optionalFromNullable(impl.enabledAccountsCount())
        .map(value => value: zio.aws.guardduty.model.primitives.Integer)
    override val countByFeature: Optional[List[OrganizationFeatureStatistics.ReadOnly]] =
      // Copies the Java collection into a Scala List, wrapping each element; a null collection
      // gives Absent rather than an empty list.
      optionalFromNullable(impl.countByFeature())
        .map(value => value.asScala.map(item => OrganizationFeatureStatistics.wrap(item)).toList)
  }
  /**
   * Does no copying of its own; the Wrapper fields hold the values converted when it is
   * constructed.
   */
  def wrap(
      impl: software.amazon.awssdk.services.guardduty.model.OrganizationStatistics
  ): OrganizationStatistics.ReadOnly = new Wrapper(impl)
}
