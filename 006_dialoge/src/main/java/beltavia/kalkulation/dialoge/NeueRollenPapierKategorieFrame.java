/*
 * Roll paper category frame that takes all of its behaviour unchanged from
 * NeuePapierKategorieFrame.
 */
package beltavia.kalkulation.dialoge;

public class NeueRollenPapierKategorieFrame extends NeuePapierKategorieFrame {

}
