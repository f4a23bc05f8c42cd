package beltavia.system;

public class MsAnschrift
{
}
