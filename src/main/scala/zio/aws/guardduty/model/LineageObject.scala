/*
 * Converts a process lineage record between the SDK model and Scala. It has nine optional fields
 * of three kinds: strings passed as they are, numeric ids held as Scala Int, and a start time held
 * in the Timestamp newtype. buildAwsValue unwraps the newtype and boxes each Int into
 * java.lang.Integer before calling the builder setter. Wrapper reverses this for every getter,
 * after optionalFromNullable has turned a null into Absent. asEditable copies all nine view fields
 * into the case class.
 */
package zio.aws.guardduty.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class LineageObject(
  startTime: Optional[primitives.Timestamp] = Optional.Absent,
  namespacePid: Optional[primitives.Integer] = Optional.Absent,
  userId: Optional[primitives.Integer] = Optional.Absent,
  name: Optional[String] = Optional.Absent,
  pid: Optional[primitives.Integer] = Optional.Absent,
  uuid: Optional[String] = Optional.Absent,
  executablePath: Optional[String] = Optional.Absent,
  euid: Optional[primitives.Integer] = Optional.Absent,
  parentUuid: Optional[String] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.LineageObject = {
    import LineageObject.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.LineageObject
      .builder()
      .optionallyWith(startTime.map(value => primitives.Timestamp.unwrap(value)))(_.startTime)
      .optionallyWith(namespacePid.map(value => value: java.lang.Integer))(_.namespacePid)
      .optionallyWith(userId.map(value => value: java.lang.Integer))(_.userId)
      .optionallyWith(name)(_.name)
      .optionallyWith(pid.map(value => value: java.lang.Integer))(_.pid)
      .optionallyWith(uuid)(_.uuid)
      .optionallyWith(executablePath)(_.executablePath)
      .optionallyWith(euid.map(value => value: java.lang.Integer))(_.euid)
      .optionallyWith(parentUuid)(_.parentUuid)
      .build()
  }
}
object LineageObject {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.LineageObject] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: LineageObject = LineageObject(
      startTime,
      namespacePid,
      userId,
      name,
      pid,
      uuid,
      executablePath,
      euid,
      parentUuid
    )
    def startTime: Optional[primitives.Timestamp]
    def namespacePid: Optional[primitives.Integer]
    def userId: Optional[primitives.Integer]
    def name: Optional[String]
    def pid: Optional[primitives.Integer]
    def uuid: Optional[String]
    def executablePath: Optional[String]
    def euid: Optional[primitives.Integer]
    def parentUuid: Optional[String]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.LineageObject) extends ReadOnly {
    override val startTime: Optional[primitives.Timestamp] =
      // Wraps the Instant in the Timestamp newtype. The map runs only on Present, so the newtype
      // never holds null.
      optionalFromNullable(impl.startTime()).map(value => primitives.Timestamp(value))
    override val namespacePid: Optional[primitives.Integer] =
      // The ascription unboxes the SDK's java.lang.Integer to Int. The null check in
      // optionalFromNullable runs first, so a missing value never reaches the unboxing and cannot
      // throw a NullPointerException here.
      optionalFromNullable(impl.namespacePid()).map(value => value: primitives.Integer)
    override val userId: Optional[primitives.Integer] =
      optionalFromNullable(impl.userId()).map(value => value: primitives.Integer)
    override val name: Optional[String] =
      optionalFromNullable(impl.name())
    override val pid: Optional[primitives.Integer] =
      optionalFromNullable(impl.pid()).map(value => value: primitives.Integer)
    override val uuid: Optional[String] =
      optionalFromNullable(impl.uuid())
    override val executablePath: Optional[String] =
      optionalFromNullable(impl.executablePath())
    override val euid: Optional[primitives.Integer] =
      optionalFromNullable(impl.euid()).map(value => value: primitives.Integer)
    override val parentUuid: Optional[String] =
      optionalFromNullable(impl.parentUuid())
  }

  def wrap(impl: software.amazon.awssdk.services.guardduty.model.LineageObject): ReadOnly = new Wrapper(impl)
}
