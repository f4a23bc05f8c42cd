package beltavia.system;

public class MsSystem
{
}
