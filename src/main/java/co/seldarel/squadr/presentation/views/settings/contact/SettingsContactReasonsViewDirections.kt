/*
 * Empty holder for contact-reasons navigation actions; its companion defines none.
 */
package co.seldarel.squadr.presentation.views.settings.contact

class SettingsContactReasonsViewDirections {
    companion object
}
