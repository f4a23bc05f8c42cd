/*
 * Lays out a colour panel for a fold-sheet group: group, from/to sheet range, side, motifs, and
 * three colour blocks. Each block has a selection-type dropdown, a fan, a colour combo box, an
 * info area, a label and a density field. Adjacent fields are placed on one line by wrapping each
 * of them in appendNextField and restorePosition. main shows the panel alone in a frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FarbenDerFalzbogengruppePanelGenerated;
import beltavia.system.MsFrame;

public class FarbenDerFalzbogengruppePanel extends FarbenDerFalzbogengruppePanelGenerated {
    public FarbenDerFalzbogengruppePanel()
    {
    }
    public FarbenDerFalzbogengruppePanel(MsFrame parent)
    {
        // The parent is set before initComponents builds the widgets; the initial size is 770 by
        // 310.
        this();
        this.parent = parent;
        setInitialSize(770,310);
        initComponents();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] {100, 70, 70, 70, 70, 70, 70, 70, 70});
        falzbogengruppe = newDropDownList("betrifft", 0, 0, 2);
        bogenInnerhalbDerFalzbogengruppe = newDropDownList("von");
        // Each appendNextField here is matched by a restorePosition after the single widget it
        // places, so the following field returns to the saved position.
        appendNextField();
        bogenInnerhalbDerFalzbogengruppe1 = newDropDownList("           bis");
        restorePosition();
        bogenseite = newDropDownList("Seite", 0, 2, 2);
        motive = newDropDownList("Motive", 0, 3, 2);
        artDerAuswahl1 = newDropDownList("Farbauswahl", 0, 4, 2);
        farbfaecher1 = newDropDownList("Farbfächer", 0, 5, 2);
        appendNextField();
        farbe1 = newComboBox(" ", 2, 5, 2);
        restorePosition();
        appendNextField();
        farbdarstellung1 = newInfoArea("name: not found", 1);
        restorePosition();
        appendNextField();
        // Only the first block's label is moved to column 5 explicitly; each density field is put
        // back at column 0 first.
        setColumn(5);
        farbbezeichnung1 = newInfoBasic(5, 5, 1);
        restorePosition();
        setColumn(0);
        druckfarbenDichte = newIntegerField("Dichte in %");
        artDerAuswahl2 = newDropDownList("Farbauswahl", 0, 7, 2);
        farbfaecher2 = newDropDownList("Farbfächer", 0, 8, 2);
        appendNextField();
        farbe2 = newComboBox(" ", 2, 8, 2);
        restorePosition();
        appendNextField();
        farbdarstellung2 = newInfoArea(" ", 1);
        restorePosition();
        appendNextField();
        farbbezeichnung2 = newInfoBasic(5, 8, 1);
        restorePosition();
        setColumn(0);
        druckfarbenDichte1 = newIntegerField("Dichte in %");
        // An extra line is started only before the third block.
        nextLine();
        artDerAuswahl3 = newDropDownList("Farbauswahl", 0, 10, 2);
        farbfaecher3 = newDropDownList("Farbfächer", 0, 11, 2);
        appendNextField();
        farbe3 = newComboBox(" ", 2, 11, 2);
        restorePosition();
        appendNextField();
        farbdarstellung3 = newInfoArea(" ", 1);
        restorePosition();
        appendNextField();
        farbbezeichnung3 = newInfoBasic(5, 11, 1);
        restorePosition();
        setColumn(0);
        druckfarbenDichte2 = newIntegerField("Dichte in %");
        fill();
    }
      public static void main(String args[]) {
        // Create to show this single panel in an example frame
        MsFrame f = new MsFrame();
        // Built with the frame, because only that constructor calls initComponents.
        FarbenDerFalzbogengruppePanel cp = new FarbenDerFalzbogengruppePanel(f);

        System.out.println("Dummy: " + cp.toString());

        f.addPanel(cp);
        f.start();
    }

}
