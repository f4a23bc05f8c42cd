package beltavia.system;

public class MsAnordnungen
{
}
