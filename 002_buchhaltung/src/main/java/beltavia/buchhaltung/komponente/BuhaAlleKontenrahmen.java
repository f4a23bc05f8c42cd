/*
 * A collection of Kontenrahmen entries whose asNamedObjectIdsTest turns its entries, in index
 * order, into a NamedObjectIds list.
 */
package beltavia.buchhaltung.komponente;

import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;

public  class    BuhaAlleKontenrahmen
       extends   beltavia.buchhaltung.komponente.generated.BuhaAlleKontenrahmenGenerated
{
  public  BuhaAlleKontenrahmen()
  {
    super();
  }

  public  BuhaAlleKontenrahmen(Integer id)
  {
    super(id);
  }

  public BuhaAlleKontenrahmen(beltavia.system.MsObject parent)
  {
    super(parent);
  }



  public static void main(String[] args)
	{
		MsObject x = new BuhaAlleKontenrahmen();
		System.out.println("Dummy: "+ x.toString());


	}

	public String  infoString()
	{
		return super.infoString();
	}


  void newMethod()
  {
  }

  /**
   * Adds each entry's NamedObjectId in index order; an empty collection gives an empty list.
   */
  public NamedObjectIds asNamedObjectIdsTest()
  {
    NamedObjectIds ret = new NamedObjectIds();
    for(int i=0;i<size();++i)
    {
      ret.addObject(  get(i).asNamedObjectId() );
    }
    return ret;
  }


}
