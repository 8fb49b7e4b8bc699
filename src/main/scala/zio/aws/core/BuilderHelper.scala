package zio.aws.core

import zio.prelude.data.Optional

/** Sets the optional fields of an SDK builder for the model type `T`.
  */
final class BuilderHelper[T] {
  implicit class BuilderOps[B](builder: B) {
    /** Calls the setter with the value when it is Present; an Absent value leaves the builder unchanged. */
    def optionallyWith[A](value: Optional[A])(setter: B => A => B): B =
      value match {
        case Optional.Present(present) => setter(builder)(present)
        case Optional.Absent           => builder
      }

    def optionallyWith[A](value: Optional[A])(setter: (B, A) => B): B =
      optionallyWith(value)(setter.curried)
  }
}

object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
