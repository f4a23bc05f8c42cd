/*
 * A collection of BuhaGeschue4ftsjahrStatus entries addressed by fixed positions. The constants
 * AKTUELL, VORLÄUFIG and ENDGÜLTIG are indices passed to get, so the entries must be stored in
 * that order. searchForImport maps an imported status text onto one of them.
 */
package beltavia.buchhaltung.komponente;

import beltavia.system.MsObject;

public  class    BuhaAlleGeschue4ftsjahrstatus
       extends   beltavia.buchhaltung.komponente.generated.BuhaAlleGeschue4ftsjahrstatusGenerated

{
  public static final int AKTUELL = 0;
  public static final int VORLÄUFIG = 1;
  public static final int ENDGÜLTIG = 2;

  public  BuhaAlleGeschue4ftsjahrstatus()
  {
    super();
  }

  public  BuhaAlleGeschue4ftsjahrstatus(Integer id)
  {
    super(id);
  }

  public BuhaAlleGeschue4ftsjahrstatus(beltavia.system.MsObject parent)
  {
    super(parent);
  }


  public BuhaGeschue4ftsjahrStatus getAktuell() 
  {
    return get(AKTUELL);
  }
  public BuhaGeschue4ftsjahrStatus getEndgültig()
  {
    return get(ENDGÜLTIG);
  }
  public BuhaGeschue4ftsjahrStatus getVorläufig() 
  {
    return get(VORLÄUFIG);
  }

  public String  infoString()
	{
		return super.infoString();
	}

	public static void main(String[] args)
	{
		MsObject x = new BuhaAlleGeschue4ftsjahrstatus();
		System.out.println("Dummy: "+ x.toString());


	}

  void newMethod()
  {
  }

  /**
   * Only the text "laufend", in any letter case, maps to the current status, and every other value
   * maps to the final one. As a result, an import never yields the VORLÄUFIG status.
   */
  public BuhaGeschue4ftsjahrStatus searchForImport(String geschuef4tsjahrStatus)
  {
    BuhaGeschue4ftsjahrStatus ret;
    if(geschuef4tsjahrStatus.equalsIgnoreCase("laufend"))
    {
      ret = getAktuell();
    }
    else
    {
      ret = getEndgültig();
    }
    return ret;
  }

}
