/*
 * Adds no members of its own to ContextViewModel.
 */
package app.mine.viewmodel;

import j.p.a.a.dialog.ContextViewModel;

public final class MineViewModel extends ContextViewModel {

}
