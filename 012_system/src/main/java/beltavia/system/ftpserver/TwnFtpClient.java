package beltavia.system.ftpserver;

public class TwnFtpClient
{
}
