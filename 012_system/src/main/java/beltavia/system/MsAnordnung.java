package beltavia.system;

public class MsAnordnung
{
}
