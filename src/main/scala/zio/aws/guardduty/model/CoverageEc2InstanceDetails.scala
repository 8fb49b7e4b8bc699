/*
 * Converts GuardDuty EC2 coverage details between an editable Scala case class and the AWS SDK
 * Java model. buildAwsValue copies each present field into the SDK builder, turning nested agent
 * details and the management type into their SDK forms. wrap exposes an SDK object through the
 * ReadOnly trait, mapping null getters to Absent. asReadOnly chains both steps, and asEditable
 * maps a ReadOnly view back to the case class; the get accessors turn a missing field into a
 * failed ZIO.
 */
package zio.aws.guardduty.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable
import zio.ZIO
import zio.aws.core.AwsError

/** EC2 instance information.
  */
final case class CoverageEc2InstanceDetails(
  instanceId: Optional[String] = Optional.Absent,
  instanceType: Optional[String] = Optional.Absent,
  clusterArn: Optional[String] = Optional.Absent,
  agentDetails: Optional[AgentDetails] = Optional.Absent,
  managementType: Optional[ManagementType] = Optional.Absent
) { self =>
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.CoverageEc2InstanceDetails = {
    import CoverageEc2InstanceDetails.zioAwsBuilderHelper.BuilderOps
    // optionallyWith calls the setter only for present fields, so Absent ones are left unset on
    // the builder; agentDetails is built recursively and managementType is unwrapped to the SDK
    // enum.
    software.amazon.awssdk.services.guardduty.model.CoverageEc2InstanceDetails
      .builder()
      .optionallyWith(instanceId.map(value => value))(_.instanceId(_))
      .optionallyWith(instanceType.map(value => value))(_.instanceType(_))
      .optionallyWith(clusterArn.map(value => value))(_.clusterArn(_))
      .optionallyWith(agentDetails.map(value => value.buildAwsValue()))(_.agentDetails(_))
      .optionallyWith(managementType.map(value => value.unwrap))(_.managementType(_))
      .build()
  }

  /**
   * Round-trips through the SDK object, so the view holds exactly what buildAwsValue sets, with
   * nested agent details re-wrapped as a ReadOnly.
   */
  def asReadOnly: CoverageEc2InstanceDetails.ReadOnly =
    CoverageEc2InstanceDetails.wrap(buildAwsValue())
}
object CoverageEc2InstanceDetails {

  /** Wraps [[software.amazon.awssdk.services.guardduty.model.CoverageEc2InstanceDetails]] In a zio-friendly form.
    * Converts back to the editable case class via the `.asEditable` method.
    */
  trait ReadOnly {
    /**
     * agentDetails is converted recursively with its own asEditable; the other fields pass through
     * unchanged.
     */
    def asEditable: CoverageEc2InstanceDetails =
      CoverageEc2InstanceDetails(
        instanceId.map(value => value),
        instanceType.map(value => value),
        clusterArn.map(value => value),
        agentDetails.map(value => value.asEditable),
        managementType.map(value => value)
      )
    def instanceId: Optional[String]
    def instanceType: Optional[String]
    def clusterArn: Optional[String]
    def agentDetails: Optional[AgentDetails.ReadOnly]
    def managementType: Optional[ManagementType]

    /**
     * Succeeds with the value when present; when Absent, the effect fails with an AwsError built
     * from the given field name.
     */
    def getInstanceId: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("instanceId", instanceId)
    def getInstanceType: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("instanceType", instanceType)
    def getClusterArn: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("clusterArn", clusterArn)
    def getAgentDetails: ZIO[Any, AwsError, AgentDetails.ReadOnly] =
      AwsError.unwrapOptionField("agentDetails", agentDetails)
    def getManagementType: ZIO[Any, AwsError, ManagementType] =
      AwsError.unwrapOptionField("managementType", managementType)
  }
  /**
   * Fields are vals, so each SDK getter is read and converted once, when the wrapper is
   * constructed.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.guardduty.model.CoverageEc2InstanceDetails
  ) extends CoverageEc2InstanceDetails.ReadOnly {
    override val instanceId: Optional[String] = optionalFromNullable(impl.instanceId()).map(value => value)
    override val instanceType: Optional[String] = optionalFromNullable(impl.instanceType()).map(value => value)
    override val clusterArn: Optional[String] = optionalFromNullable(impl.clusterArn()).map(value => value)
    override val agentDetails: Optional[AgentDetails.ReadOnly] =
      optionalFromNullable(impl.agentDetails()).map(value => AgentDetails.wrap(value))
    override val managementType: Optional[ManagementType] =
      optionalFromNullable(impl.managementType()).map(value => ManagementType.wrap(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.guardduty.model.CoverageEc2InstanceDetails
  ): CoverageEc2InstanceDetails.ReadOnly = new Wrapper(impl)
  /**
   * Lazy, so the helper is first created when buildAwsValue imports BuilderOps.
   */
  lazy private val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.guardduty.model.CoverageEc2InstanceDetails
  ] = BuilderHelper.apply
}
