package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractVorgang;
import beltavia.lager.komponente.LagerPlue4tzeUndMengen;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Alle in die Materialwirtschaft publizierten und nicht rueckgaengig zu
 * machenden Vorgaenge wie Bestellungen, Ausleferungen, Bestandsaufnahme und
 * Produktion sind hiervon abgeleitet. Sie liegen zeitlich vor oder waehrend des
 * Vorgangs.
 * 
 * Erfolgte Vorgaenge sind:
 *  - Bestellungen --> (Geld ausgegeben/ ggf. fest verplant)
 *  - Lieferungen --> (ausgeliefert)
 *  - Produktion --> in Zukunft
 *  - Bestandsaufnahme (Wurde gezaehlt)
 * 
 * @see LagerTeil
 * @see LagerPlaetze
 * @see Lagerzugang
 * @see Lagerabgang
 */
public abstract class AbstractErfolgterVorgangGenerated extends AbstractVorgang
{
  //===========================================================================
  // attributes
  //===========================================================================
  protected LagerPlue4tzeUndMengen _plätzeUndMengen;
    
  //===========================================================================
  // constructors
  //===========================================================================
  public AbstractErfolgterVorgangGenerated()
  {
    // The no-arg path also creates _plätzeUndMengen, owned by this object as its parent.
    super();
    _plätzeUndMengen = new LagerPlue4tzeUndMengen(this);
  }

  /**
   * This constructor creates the collection, owned by this object as its parent.
   */
  public AbstractErfolgterVorgangGenerated(Integer id)
  {
    super(id);
    _plätzeUndMengen = new LagerPlue4tzeUndMengen(this);
  }

  /**
   * The parent constructor also creates _plätzeUndMengen.
   */
  public AbstractErfolgterVorgangGenerated(MsObject parent)
  {
    super(parent);
    _plätzeUndMengen = new LagerPlue4tzeUndMengen(this);
  }

  //===========================================================================
  // getter/setter
  //===========================================================================
  public void setPlätzeUndMengen(MsCollection collection)
  {
    _plätzeUndMengen.fillFrom(collection);
  }
  
  public LagerPlue4tzeUndMengen getPlätzeUndMengen()
  {
    return _plätzeUndMengen;
  }
  
  //===========================================================================
  // Ms-Methods
  //===========================================================================
  public MsChilds childs()
  {
    MsChilds myChilds = super.childs();
    myChilds.add("PlätzeUndMengen", _plätzeUndMengen);
    return myChilds;
  }

  public MsIvars ivars()
  {
    MsIvars myIvars = super.ivars();
    myIvars.add("beltavia.lager.komponente.LagerPlue4tzeUndMengen", "plätzeUndMengen");
    return myIvars;
  }

  //===========================================================================
  // misc Methods
  //===========================================================================
  public String infoString()
  {
    return super.infoString();
  }

}
