/*
 * A collection of bookings with bulk operations. It can move bookings to a new parent, find the
 * earliest voucher date, generate and gather each booking's posting records, and filter the
 * bookings that report ok. removeAll deletes the postings from the database before the bookings
 * themselves are removed.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaBuchungenGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsObject;

public  class BuhaBuchungen  extends    BuhaBuchungenGenerated
{
  public BuhaBuchungen()
  {
    super();
  }

  public BuhaBuchungen(Integer id)
  {
    super(id);
  }

  public BuhaBuchungen(MsObject parent)
  {
    super(parent);
  }

  public static void main(String[] args)
	{
		MsObject x = new BuhaBuchungen();
		System.out.println("Dummy: "+ x.toString());


  }

  public String  infoString()
	{
		return super.infoString();
	}


  /**
   * Adds every booking of the other collection and then points each one's parent at this
   * collection; the other collection still lists them.
   */
  public void addBuchungen(BuhaBuchungen buchungen)
  {
    this.addAll(buchungen);
    for(int i=0;i<buchungen.size(); ++i)
    {
      buchungen.get(i).parent(this);
    }

  }

  /**
   * Returns the earliest voucher date, or null when the collection is empty. Because before is
   * strict, equal dates keep the first one found: for dates d2, d1, d1 with d1 earlier, the result
   * is the d1 of the second entry.
   */
  public MsDate getFromDate()
  {
    MsDate ret = null;
    for(int i=0;i<this.size(); ++i)
    {
      if( (ret == null)|| this.get(i).getBelegDatum().before(ret))
      {
        ret = this.get(i).getBelegDatum();
      }
    }
    return ret;
  }


  /**
   * Each booking is saved right after its parent changes, so the database is updated booking by
   * booking.
   */
  public void changeParents(MsObject newParent)
  {
    for(int i=0;i<this.size();i++)
    {
      this.get(i).setParent(newParent);
      this.get(i).updateDatabase();
    }
  }


  public void createBuchungsSätze()
  {
  
    for(int i=0;i<this.size(); ++i)
    {
      this.get(i).createBuchungsSatz();
    }
  }

  /**
   * The result collection has this collection as its parent and holds the postings of all bookings
   * in booking order.
   */
  public BuhaBuchungsSue4tze getBuchungsSätze()
  {
    BuhaBuchungsSue4tze ret = new BuhaBuchungsSue4tze(this);
    {
      for(int i=0;i<this.size(); ++i)
      {
        ret.addAll(get(i).getBuchungsSätze());
      }
    }
    return ret;
  }



  void newMethod()
  {
  }

  /**
   * The postings are deleted from the database first, while the bookings are still reachable
   * through this collection.
   */
  public void removeAll()
  {
    for(int i=0;i<this.size();++i)
    {
      this.get(i).getBuchungsSätze().removeAlsoFromDatabase();
    }
    super.removeAll();
  }

  /**
   * Returns a new collection without a parent that holds the bookings whose isOk is true; the
   * originals stay in this collection too.
   */
  public BuhaBuchungen getBuchungenOk()
  {
    BuhaBuchungen ret = new BuhaBuchungen();
    for(int i=0;i<size();++i)
    {
      if(get(i).isOk())
      {
        ret.add(get(i));
      }
    }
    return ret;
  }

}
