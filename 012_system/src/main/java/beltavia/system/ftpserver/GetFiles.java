package beltavia.system.ftpserver;

public class GetFiles
{
}
