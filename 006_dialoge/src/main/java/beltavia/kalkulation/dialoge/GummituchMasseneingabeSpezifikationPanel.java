/*
 * Builds a bordered panel with a supplier combo box and three text fields, all on a six-column
 * pixel grid. The frame constructor stores the parent and the size, then calls initComponents, and
 * main displays the panel alone in a plain frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.GummituchMasseneingabeSpezifikationPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;

public class GummituchMasseneingabeSpezifikationPanel extends
    GummituchMasseneingabeSpezifikationPanelGenerated
{
public GummituchMasseneingabeSpezifikationPanel()
{
}

/**
 *
 * @param parent MsFrame
 */
public GummituchMasseneingabeSpezifikationPanel (MsFrame parent)
{
  this();
  this.parent = parent;
  setInitialSize(490,110);
  initComponents();
}

/**
 * main method
 * @param args java.lang.String[]
 */
public static void main(String[] args)
{
  MsFrame    f = new MsFrame();
  MsPanel    p = new GummituchMasseneingabeSpezifikationPanel(f);

  System.out.println("Dummy: "+p.toString());
  f.addPanel(p);
  f.start();
}

public void initComponents()
{
  setLayout(null);
  newBorder("");
  setColumnPixelWidth(new int[] {100,150,100,100,100,100});
  // None of these four builder calls passes a column or row, so the called builders decide where
  // the fields go. Only a label string is given for each field.
  lieferant =
      newComboBox("Lieferant");
  lieferantenbezeichnung =
      newText("Lief.Bezeichnung");
  kurzname =
      newText("Kurzname");
  bezeichnung =
      newText("Bezeichnung");
  fill();
}
}
