package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBogenPapierFarbePanelGenerated;
import beltavia.system.MsFrame;

/**
 * Panel zur Auswahl und Neuanlage einer Bogenpapierfarbe
 */
public class NeueBogenPapierFarbePanel extends NeueBogenPapierFarbePanelGenerated 
{
/**
 * Konstruktor NeueBogenPapierFarbePanel
 */
public NeueBogenPapierFarbePanel ()
{
  super();
}

/**
 * Konstruktor NeueBogenPapierFarbePanel
 */
public NeueBogenPapierFarbePanel (MsFrame parentFrame)
{
  this();
  //
  parent             = parentFrame;
  // Three columns of 150 minus 5 gives 445 pixels wide; two rows of 40 gives 80 pixels high.
  setInitialSize (3*150-5, 2*40);
  // init components
  initComponents();
}

public static void main (String args[])
{
NeueBogenPapierFarbePanel    d;
MsFrame           f;
 
  //  get Panel
  f = new MsFrame();  // define your own main(),
  d = new NeueBogenPapierFarbePanel(f); //don't forget to link frame (2de argument)
  System.out.println("Dummy: "+d.toString());
  // add panel and start
  f.addPanel(d);
  f.start();
}

public void initComponents()
{
  setLayout (null);
  //
  newBorder ("");
  //
  setColumnPixelWidth (new int[] {100,150,30,100,100,100,100});
  // One line is skipped so the drop-down list starts on the second row, level with the neu button
  // in row 1.
  skipLine ();
  // papierfarbe
  papierfarbe = newDropDownList ("Papierfarbe");
  // neu
  neu = newButton ("neu", "PapierfarbeHinzufuegen", 3, 1);
  //
  fill ();
}



}
