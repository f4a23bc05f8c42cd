/*
 * Value holder for one folding-sheet layout, with a first page, an orientation code and a
 * Falzanlage code kept in package-visible fields. FalzbogenDescriptions.addDescription fills all
 * three through the setters right after creating the object. infoString combines them, turning the
 * orientation code into a compass name.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class FalzbogenDescription extends MsObject
{
  int orientierung;
  int first;
  int falzanlage;

  public FalzbogenDescription()
  {
    super();
  }

  public FalzbogenDescription(int ignore)
  {
    super(ignore);
  }

  public FalzbogenDescription(Integer id)
  {
    super(id);
  }

  public FalzbogenDescription(MsObject parent)
  {
    super(parent);
  }

  public FalzbogenDescription(boolean withoutId)
  {
    super(withoutId);
  }

  public int getFalzanlage()
  {
    return falzanlage;
  }

  public String getFalzanlageAsString()
  {
    return "southwest";
  }

  public int getFirst()
  {
    return first;
  }

  public int getOrientierung()
  {
    return orientierung;
  }

  public String getOrientierungAsString()
  {
    String orientation;
    // Codes 0, 1 and 2 give South, East and North; every other value, negatives included, is
    // reported as West.
    if (orientierung == 0)
    {
      orientation = "South";
    }
    else if (orientierung == 1)
    {
      orientation = "East";
    }
    else if (orientierung == 2)
    {
      orientation = "North";
    }
    else
    {
      orientation = "West";
    }
    return orientation;
  }

  public String infoString()
  {
    return "FirstPage: " + first + " Orientierung: " + getOrientierungAsString() + " Falzanlage: " + getFalzanlageAsString();
  }

  public void setFalzanlage(int falzanlage)
  {
    this.falzanlage = falzanlage;
  }

  public void setFirst(int first)
  {
    this.first = first;
  }

  public void setOrientierung(int orientierung)
  {
    this.orientierung = orientierung;
  }
}
