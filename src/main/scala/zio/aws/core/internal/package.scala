package zio.aws.core.internal

import software.amazon.awssdk.core.util.{SdkAutoConstructList, SdkAutoConstructMap}
import zio.prelude.data.Optional

/** Absent for null and for the SDK's marker of a list or map that was never set; Present otherwise.
  */
def optionalFromNullable[A](value: A): Optional[A] =
  value match {
    case null | _: SdkAutoConstructList[?] | _: SdkAutoConstructMap[?, ?] => Optional.Absent
    case _                                                                 => Optional.Present(value)
  }
