/*
 * Mirrors the GuardDuty SDK's EKS cluster coverage record as an immutable Scala case class in
 * which every field may be absent. buildAwsValue turns it into the SDK object, and wrap goes the
 * other way, giving a ReadOnly view over an SDK object. asReadOnly chains those two steps, and
 * asEditable copies a view back into the case class. The get accessors on the view turn a missing
 * field into a ZIO failure.
 */
package zio.aws.guardduty.model

import scala.jdk.CollectionConverters._

import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.ZIO

/** Information about the EKS cluster.
  *
  * @param clusterName
  *   Name of the EKS cluster.
  * @param coveredNodes
  *   Number of EKS nodes that have GuardDuty security agents installed.
  * @param compatibleNodes
  *   Number of EKS nodes in the cluster that can host the GuardDuty security agent.
  * @param addonDetails
  *   Information of Amazon EKS add-on.
  * @param managementType
  *   Indicates how the Amazon GuardDuty security agent is managed for this cluster.
  */
final case class CoverageEksClusterDetails(
  clusterName: Optional[String] = Optional.Absent,
  coveredNodes: Optional[Long] = Optional.Absent,
  compatibleNodes: Optional[Long] = Optional.Absent,
  addonDetails: Optional[AddonDetails] = Optional.Absent,
  managementType: Optional[ManagementType] = Optional.Absent
) {
  /**
   * Each optionallyWith calls the builder setter only when the value is present, so absent fields
   * are never set. Longs are boxed to java.lang.Long, addon details are built by their own
   * buildAwsValue, and managementType is unwrapped to the SDK enum.
   */
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.CoverageEksClusterDetails = {
    import CoverageEksClusterDetails.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.CoverageEksClusterDetails
      .builder()
      .optionallyWith(clusterName.map(value => value))(_.clusterName(_))
      .optionallyWith(coveredNodes.map(value => value: java.lang.Long))(_.coveredNodes(_))
      .optionallyWith(compatibleNodes.map(value => value: java.lang.Long))(_.compatibleNodes(_))
      .optionallyWith(addonDetails.map(value => value.buildAwsValue()))(_.addonDetails(_))
      .optionallyWith(managementType.map(value => value.unwrap))(_.managementType(_))
      .build()
  }

  /**
   * The view comes from a freshly built SDK object, so later reads go through the same conversions
   * as data that arrives from the SDK.
   */
  def asReadOnly: CoverageEksClusterDetails.ReadOnly = CoverageEksClusterDetails.wrap(buildAwsValue())
}
object CoverageEksClusterDetails {
  /**
   * Lazy, so the helper is created only on first use; it provides the optionallyWith extension
   * imported in buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.CoverageEksClusterDetails] =
    BuilderHelper.apply[software.amazon.awssdk.services.guardduty.model.CoverageEksClusterDetails]

  trait ReadOnly {
    /**
     * addonDetails is converted with its own asEditable, so the whole nested tree becomes editable
     * case classes.
     */
    def asEditable: CoverageEksClusterDetails =
      CoverageEksClusterDetails(
        clusterName = clusterName.map(value => value),
        coveredNodes = coveredNodes.map(value => value),
        compatibleNodes = compatibleNodes.map(value => value),
        addonDetails = addonDetails.map(value => value.asEditable),
        managementType = managementType.map(value => value)
      )
    def clusterName: Optional[String]
    def coveredNodes: Optional[Long]
    def compatibleNodes: Optional[Long]
    def addonDetails: Optional[AddonDetails.ReadOnly]
    def managementType: Optional[ManagementType]

    /**
     * Fails with an AwsError carrying "clusterName" when the field is Absent, and otherwise
     * succeeds with the value; the other getters follow the same pattern.
     */
    def getClusterName: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("clusterName", clusterName)
    def getCoveredNodes: ZIO[Any, AwsError, Long] = AwsError.unwrapOptionField("coveredNodes", coveredNodes)
    def getCompatibleNodes: ZIO[Any, AwsError, Long] = AwsError.unwrapOptionField("compatibleNodes", compatibleNodes)
    def getAddonDetails: ZIO[Any, AwsError, AddonDetails.ReadOnly] =
      AwsError.unwrapOptionField("addonDetails", addonDetails)
    def getManagementType: ZIO[Any, AwsError, ManagementType] = AwsError.unwrapOptionField("managementType", managementType)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.guardduty.model.CoverageEksClusterDetails
  ) extends CoverageEksClusterDetails.ReadOnly {
    /**
     * These are vals, so each field is converted once when the wrapper is built. A null SDK value
     * becomes Absent, and the Long fields are unboxed.
     */
    override val clusterName: Optional[String] = optionalFromNullable(impl.clusterName).map(value => value)
    override val coveredNodes: Optional[Long] = optionalFromNullable(impl.coveredNodes).map(value => value: Long)
    override val compatibleNodes: Optional[Long] = optionalFromNullable(impl.compatibleNodes).map(value => value: Long)
    override val addonDetails: Optional[AddonDetails.ReadOnly] =
      optionalFromNullable(impl.addonDetails).map(value => AddonDetails.wrap(value))
    override val managementType: Optional[ManagementType] =
      optionalFromNullable(impl.managementType).map(value => ManagementType.wrap(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.guardduty.model.CoverageEksClusterDetails
  ): CoverageEksClusterDetails.ReadOnly = new Wrapper(impl)
}
