/*
 * Builds the ranking screen's navigation actions: one opens search for a search type, and the
 * other opens a team screen with an optional id and a hideNavBar flag. The action classes are
 * private, so callers reach them only as NavDirections through the companion factories. Each
 * action packs its fields into a Bundle under fixed keys when navigation reads its arguments.
 */
package co.seldarel.squadr.presentation.views.team.ranking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.seldarel.squadr.common.entities.SearchType
import co.seldarel.squadr.presentation.R
import java.io.Serializable

class RankingViewDirections private constructor() {
  private class NavToSearchView(
    private val type: SearchType,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.m2

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, and an enum passes the Serializable branch because every
        // Kotlin enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(SearchType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(SearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Requires the exact class rather than a subtype, so only a NavToSearchView with an equal
      // type matches.
      if (other == null || this::class != other::class) return false

      other as NavToSearchView
      if (type != other.type) return false

      return true
    }

    public override fun hashCode(): Int {
      return type.hashCode()
    }

    public override fun toString(): String {
      return "NavToSearchView(type=$type)"
    }
  }

  private class NavToTeamView(
    private val id: String?,
    private val hideNavBar: Boolean,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.L2

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // A null id is stored under "id" rather than left out.
        result.putString("id", this.id)
        result.putBoolean("hideNavBar", this.hideNavBar)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NavToTeamView) return false

      if (id != other.id) return false
      return hideNavBar == other.hideNavBar
    }

    public override fun hashCode(): Int {
      // For a null id with hideNavBar true, this gives 0 * 31 + 1 = 1.
      var result = id?.hashCode() ?: 0
      result = result * 31 + (if (hideNavBar) 1 else 0)
      return result
    }

    public override fun toString(): String {
      return "NavToTeamView(id=$id, hideNavBar=$hideNavBar)"
    }
  }

  public companion object {
    public fun navToSearchView(type: SearchType): NavDirections = NavToSearchView(type)

    /**
     * With both defaults, the id is null and hideNavBar is false.
     */
    public fun navToTeamView(
      id: String? = null,
      hideNavBar: Boolean = false,
    ): NavDirections = NavToTeamView(id, hideNavBar)
  }
}
