package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

/** The error of the `get*` effects on the read-only views: its message names the field that was Absent.
  */
final case class AwsError(message: String) extends Exception(message)

object AwsError {
  def unwrapOptionField[A](name: String, value: Optional[A]): ZIO[Any, AwsError, A] =
    value match {
      case Optional.Present(present) => ZIO.succeed(present)
      case Optional.Absent           => ZIO.fail(AwsError(s"Field $name is absent"))
    }
}
