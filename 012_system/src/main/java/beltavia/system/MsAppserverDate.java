package beltavia.system;

public class MsAppserverDate
{
}
