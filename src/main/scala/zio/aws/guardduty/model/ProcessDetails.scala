package zio.aws.guardduty.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.guardduty.model.{ProcessDetails => JProcessDetails}
import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError
import zio.aws.guardduty.model.primitives.Integer
import zio.aws.guardduty.model.primitives.Timestamp

/** Contains information about the process involved in the finding.
  *
  * @param name
  *   The name of the process.
  * @param executablePath
  *   The absolute path of the process executable file.
  * @param executableSha256
  *   The `SHA256` hash of the process executable.
  * @param namespacePid
  *   The ID of the process in its namespace.
  * @param pwd
  *   The present working directory of the process.
  * @param pid
  *   The ID of the process.
  * @param startTime
  *   The time when the process started.
  * @param uuid
  *   The unique ID assigned to a specific instance of running process.
  * @param parentUuid
  *   The unique ID assigned to the parent process of this process.
  * @param user
  *   The user that executed the process.
  * @param userId
  *   The unique ID of the user that executed the process.
  * @param euid
  *   The effective ID of the user that executed the process.
  * @param lineage
  *   Information about the ancestors of the process.
  */
final case class ProcessDetails(
  name: Optional[String] = Optional.Absent,
  executablePath: Optional[String] = Optional.Absent,
  executableSha256: Optional[String] = Optional.Absent,
  namespacePid: Optional[Integer] = Optional.Absent,
  pwd: Optional[String] = Optional.Absent,
  pid: Optional[Integer] = Optional.Absent,
  startTime: Optional[Timestamp] = Optional.Absent,
  uuid: Optional[String] = Optional.Absent,
  parentUuid: Optional[String] = Optional.Absent,
  user: Optional[String] = Optional.Absent,
  userId: Optional[Integer] = Optional.Absent,
  euid: Optional[Integer] = Optional.Absent,
  lineage: Optional[Iterable[LineageObject]] = Optional.Absent
) {
  /**
   * A field is set on the builder only when it is Present. An Absent field stays unset, so the SDK
   * object shows it as missing rather than as a default such as 0 or an empty string.
   */
  def buildAwsValue(): JProcessDetails = {
    import ProcessDetails.zioAwsBuilderHelper.BuilderOps
    JProcessDetails
      .builder()
      .optionallyWith(name.map(value => value))(_.name)
      .optionallyWith(executablePath.map(value => value))(_.executablePath)
      .optionallyWith(executableSha256.map(value => value))(_.executableSha256)
      .optionallyWith(namespacePid.map(value => value: java.lang.Integer))(_.namespacePid)
      .optionallyWith(pwd.map(value => value))(_.pwd)
      .optionallyWith(pid.map(value => value: java.lang.Integer))(_.pid)
      .optionallyWith(startTime.map(value => Timestamp.unwrap(value)))(_.startTime)
      .optionallyWith(uuid.map(value => value))(_.uuid)
      .optionallyWith(parentUuid.map(value => value))(_.parentUuid)
      .optionallyWith(user.map(value => value))(_.user)
      .optionallyWith(userId.map(value => value: java.lang.Integer))(_.userId)
      .optionallyWith(euid.map(value => value: java.lang.Integer))(_.euid)
      .optionallyWith(lineage.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.lineage)
      .build()
  }

  /**
   * This goes through the SDK object. It costs a full build and wrap, and lineage comes back as a
   * List whatever Iterable was stored.
   */
  def asReadOnly: ProcessDetails.ReadOnly = ProcessDetails.wrap(buildAwsValue())
}

object ProcessDetails {
  /**
   * This is lazy, so the helper is only made the first time buildAwsValue runs.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[JProcessDetails] = BuilderHelper.apply

  /** The read only version of ProcessDetails.
    */
  trait ReadOnly {
    /**
     * This rebuilds an editable copy field by field. Lineage items are turned back with their own
     * asEditable, so nested data is not left in read-only form.
     */
    def asEditable: ProcessDetails = ProcessDetails(
      name.map(value => value),
      executablePath.map(value => value),
      executableSha256.map(value => value),
      namespacePid.map(value => value),
      pwd.map(value => value),
      pid.map(value => value),
      startTime.map(value => value),
      uuid.map(value => value),
      parentUuid.map(value => value),
      user.map(value => value),
      userId.map(value => value),
      euid.map(value => value),
      lineage.map(value => value.map(item => item.asEditable))
    )
    def name: Optional[String]
    def executablePath: Optional[String]
    def executableSha256: Optional[String]
    def namespacePid: Optional[Integer]
    def pwd: Optional[String]
    def pid: Optional[Integer]
    def startTime: Optional[Timestamp]
    def uuid: Optional[String]
    def parentUuid: Optional[String]
    def user: Optional[String]
    def userId: Optional[Integer]
    def euid: Optional[Integer]
    /**
     * This is a List rather than the Iterable the case class takes, so ordering and repeated
     * access are stable.
     */
    def lineage: Optional[List[LineageObject.ReadOnly]]

    /**
     * Each get method fails with an AwsError naming the field when the value is Absent. Use the
     * plain Optional member when a missing value is normal.
     */
    def getName: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("name", name)
    def getExecutablePath: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("executablePath", executablePath)
    def getExecutableSha256: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("executableSha256", executableSha256)
    def getNamespacePid: ZIO[Any, AwsError, Integer] = AwsError.unwrapOptionField("namespacePid", namespacePid)
    def getPwd: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("pwd", pwd)
    def getPid: ZIO[Any, AwsError, Integer] = AwsError.unwrapOptionField("pid", pid)
    def getStartTime: ZIO[Any, AwsError, Timestamp] = AwsError.unwrapOptionField("startTime", startTime)
    def getUuid: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("uuid", uuid)
    def getParentUuid: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("parentUuid", parentUuid)
    def getUser: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("user", user)
    def getUserId: ZIO[Any, AwsError, Integer] = AwsError.unwrapOptionField("userId", userId)
    def getEuid: ZIO[Any, AwsError, Integer] = AwsError.unwrapOptionField("euid", euid)
    def getLineage: ZIO[Any, AwsError, List[LineageObject.ReadOnly]] = AwsError.unwrapOptionField("lineage", lineage)
  }

  /**
   * Every field is a val, so the SDK object is read once when the wrapper is built and later calls
   * do not reach back into impl. A null from an SDK getter becomes Absent.
   */
  final private class Wrapper(impl: JProcessDetails) extends ReadOnly {
    override val name: Optional[String] = optionalFromNullable(impl.name()).map(value => value)
    override val executablePath: Optional[String] = optionalFromNullable(impl.executablePath()).map(value => value)
    override val executableSha256: Optional[String] = optionalFromNullable(impl.executableSha256()).map(value => value)
    override val namespacePid: Optional[Integer] =
      optionalFromNullable(impl.namespacePid()).map(value => value: Integer)
    override val pwd: Optional[String] = optionalFromNullable(impl.pwd()).map(value => value)
    override val pid: Optional[Integer] = optionalFromNullable(impl.pid()).map(value => value: Integer)
    override val startTime: Optional[Timestamp] =
      optionalFromNullable(impl.startTime()).map(value => Timestamp(value))
    override val uuid: Optional[String] = optionalFromNullable(impl.uuid()).map(value => value)
    override val parentUuid: Optional[String] = optionalFromNullable(impl.parentUuid()).map(value => value)
    override val user: Optional[String] = optionalFromNullable(impl.user()).map(value => value)
    override val userId: Optional[Integer] = optionalFromNullable(impl.userId()).map(value => value: Integer)
    override val euid: Optional[Integer] = optionalFromNullable(impl.euid()).map(value => value: Integer)
    override val lineage: Optional[List[LineageObject.ReadOnly]] =
      // The Java list is copied into an immutable Scala List, and each element is wrapped on its
      // own. A later change to the SDK list does not show through.
      optionalFromNullable(impl.lineage()).map(value => value.asScala.map(item => LineageObject.wrap(item)).toList)
  }

  /**
   * The SDK object is not copied here; the Wrapper takes all its values from it at construction.
   */
  def wrap(impl: JProcessDetails): ReadOnly = new Wrapper(impl)
}
