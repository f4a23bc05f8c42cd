package beltavia.system;

public class MsPreis
{
}
