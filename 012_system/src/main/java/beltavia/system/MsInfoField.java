package beltavia.system;

public class MsInfoField
{
}
