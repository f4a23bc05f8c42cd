package beltavia.kalkulation.dialoge;

/**
 * Maske zur Initialisierung der buchbinderischen Weiterverarbeitung - Broschur
 */
public class NeueBuBiBroschurFrame extends NeueBuBiFrame
{

public void addThePanel()
{
  // The frame places only this one Broschur panel, in the north-west slot; NeueBuBiFrame calls
  // this method.
  addPanel (new NeueBuBiBroschurPanel (this),               "NW");
}

public static void main (String args[])
{
NeueBuBiBroschurFrame    d;
 
//  get NeueBuBiBroschurFrame
  d = new NeueBuBiBroschurFrame();// define your own main()
  System.out.println("Dummy: "+d.toString());
  //
  d.initMenusAndListener();
  d.start();
}

/**
 * Methode setTitle
 */
public void setTitle()
{
  title = "Neue Initialierung Buchbinderische Weiterverarbeitung - Broschur";
}

}
