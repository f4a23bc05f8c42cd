/*
 * Panel for a grammage of offset paper. It has a grammage drop-down, a volume decimal, two
 * percentage integer fields for printing and folding difficulty, and a neu button, all on fixed
 * pixel columns. fillWith copies values from a ParameterHashtable into these fields: first the
 * list of grammages, then the selected grammage and the three numbers.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBogenPapierGrammaturPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

/**
 * Panel zur Eingabe einer Grammatur bei Offsetpapieren 
 */
public class NeueBogenPapierGrammaturPanel extends NeueBogenPapierGrammaturPanelGenerated 
{
/**
 * Konstruktor NeueBogenPapierGrammaturPanel
 */
public NeueBogenPapierGrammaturPanel ()
{
  super();
}

/**
 * Konstruktor NeueBogenPapierGrammaturPanel
 */
public NeueBogenPapierGrammaturPanel (MsFrame parentFrame)
{
  this();
  //
  parent             = parentFrame;
  // The width is 4*99 = 396 pixels; the height of 180 leaves room for the drop-down row and the
  // rows below it.
  setInitialSize (4*99, 180);
  // init components
  initComponents();
}

public static void main (String args[])
{
NeueBogenPapierGrammaturPanel    d;
MsFrame           f;
 
  //  get Panel
  f = new MsFrame();  // define your own main(),
  d = new NeueBogenPapierGrammaturPanel(f); //don't forget to link frame (2de argument)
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
  setColumnPixelWidth (new int[] {150, 120  , 100, 100, 100, 100});
  //
  grammatur           = newDropDownList    ("Grammatur", 0, 0);
  // The drop-down is placed explicitly at column 0, row 0; the fields after skipLine follow on
  // later rows.
  skipLine ();
  //
  volumen             = newFixedDecimal ("Volumen", 1);
  //
  druckerschwernis    = newIntegerField ("Druckerschwernis in %",  0,     4);
  falzerschwernis     = newIntegerField ("Falzerschwernis in %",   0,     6);
  // neu
  neu = newButton ("neu", "GrammaturBogenHinzufuegen", 2, 0);
  //
  fill ();
}

public void fillWith (ParameterHashtable ph)
{
  // The choices come from the key grammaturen and are loaded before grammatur selects one of them.
  grammatur       .contents (ph.getNamedObjectIds  ("grammaturen"));
  grammatur       .setValue (ph.getNamedObjectId   ("grammatur"));
  // The keys must match exactly, including the capitalised Druckerschwernis and Falzerschwernis
  // next to lowercase grammatur and volumen.
  druckerschwernis.setValue (ph.getInteger         ("Druckerschwernis"));
  falzerschwernis .setValue (ph.getInteger         ("Falzerschwernis"));
  volumen         .setValue (ph.getFixedDecimal    ("volumen"));
}

}
