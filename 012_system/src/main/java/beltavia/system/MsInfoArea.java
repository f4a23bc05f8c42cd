package beltavia.system;

public class MsInfoArea
{
}
