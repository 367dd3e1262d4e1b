/*
 * Base servlet that, for each GET or POST, stores the context, request, response and writer in
 * fields, then calls the subclass's prcParametrosCargar and prcAcciones in that order.
 */
package web.servlets;

import java.io.PrintWriter;
import java.io.Serializable;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import util.errores.ERR;

public abstract class WEBServlet extends HttpServlet implements WEBServletInterface, Serializable
	{
	private static final long serialVersionUID = 1L;
	protected ServletContext goContext				= null;
	protected HttpServletRequest goRequest			= null;
	protected HttpServletResponse goResponse		= null;
	protected PrintWriter goOut						= null;
	protected ERR goERR								= null;

	/**
	 * Synchronized because per-request state lives in instance fields shared by all requests to
	 * this servlet; concurrent requests would otherwise overwrite each other's fields.
	 */
	public synchronized void doPost(HttpServletRequest poRequest, HttpServletResponse poResponse)
		{
		try
			{
			goERR		= new ERR();

			goContext	= getServletContext();
			goRequest	= poRequest;
			goResponse	= poResponse;
			goOut		= poResponse.getWriter();

			prcParametrosCargar();
			prcAcciones();
			}
		catch(Exception poEXC)
			{
			goERR.prcERR(getClass(), "doPost", poEXC);
			}
		}

	public void doGet(HttpServletRequest poRequest, HttpServletResponse poResponse)
		{
		doPost(poRequest, poResponse);
		}
	}
