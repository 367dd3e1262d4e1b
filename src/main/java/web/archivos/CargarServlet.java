package web.archivos;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.WEBComun;

/** 
* Servlet para carga de archivos
*/

public class CargarServlet extends HttpServlet implements Serializable {
	private static final long serialVersionUID = 1L;

	private static final String gsDirectorio = "c:/";
	private static final boolean gbDebug = false;
	private Hashtable goTabla = new Hashtable();

	private ServletOutputStream goOut;

	private String gsNum = "";

	/**
	 * Método para propocionar la información del servlet
	 */
	public String getServletInfo() {
		return "util.archivos.Cargar Servlet para carga de archivos";
	}

	/**
	 * método que se encarga procesar los archivos; una petición a la vez, porque la tabla, la
	 * salida y el número son del servlet
	 */
	public synchronized void doPost(HttpServletRequest poRequest, HttpServletResponse poResponse) {
		FileOutputStream voFileOutput = null;
		ServletInputStream voServletInput = null;
		StringTokenizer voTokenizer = null;
		String vsBoundary = "";
		String vsNombre = "";
		int viResultado = 0;
		byte[] viBufferInicial = null;
		byte[] viBuffer = null;
		boolean vbFirst = false;
		String vsAux = "";
		String vsAux1 = "";
		int viAux = 0;
		int viAux1 = 0;

		try {
			goOut = poResponse.getOutputStream();
			voServletInput = poRequest.getInputStream();

			poResponse.setContentType("text/html");
			vsAux = poRequest.getContentType();
			viAux = vsAux.indexOf("boundary=");

			if (viAux == -1) {
				goOut.println("ERROR: IND is less than 0");
				return;
			}
			vsAux = vsAux.substring(viAux + 9); // 9 is the length of "boundary="
			if (vsAux == null) {
				goOut.println("ERROR: Boundary es null");
				return;
			}
			vsBoundary = "--" + vsAux;
			viBufferInicial = new byte[1024];

			goTabla.clear();

			viResultado = fnciLineaLeer(voServletInput, viBufferInicial, 0, viBufferInicial.length);
			partes:
			while (true) {
				if (viResultado <= 0) {
					goOut.println("ERROR: Stream truncated");
					break;
				}
				vsAux = new String(viBufferInicial, 0, viResultado);
				if (!vsAux.startsWith(vsBoundary)) {
					goOut.println("ERROR: MIME boundary incorrecto");
					break;
				}
				viAux = fnciLineaLeer(voServletInput, viBufferInicial, 0, viBufferInicial.length);
				if (viAux <= 0)
					break; // EOF

				vsAux = new String(viBufferInicial, 0, viAux);
				voTokenizer = new StringTokenizer(vsAux, ";\r\n");
				vsAux1 = voTokenizer.nextToken();
				vsAux = vsAux1.toUpperCase();
				if (!vsAux.startsWith("CONTENT-DISPOSITION")) {
					goOut.println("ERROR: Format error Content-Disposition expected.");
					break;
				}
				vsAux = vsAux.substring(21);
				if (!vsAux.equals("FORM-DATA")) {
					goOut.println("ERROR: I don't know how to handle [" + vsAux + "] disposition.");
					break;
				}
				if (!voTokenizer.hasMoreElements()) {
					goOut.println("ERROR: Format error parametro NAME no encontrado");
					break;
				}
				vsAux1 = voTokenizer.nextToken();
				viAux = vsAux1.indexOf("name=\"");
				viAux1 = vsAux1.indexOf("\"", viAux + 7);
				if ((viAux < 0) || (viAux1 < 0)) {
					goOut.println("ERROR: Format error parametro NAME no encontrado");
					break;
				}
				vsNombre = vsAux1.substring(viAux + 6, viAux1);

				if (voTokenizer.hasMoreElements()) {
					vsAux1 = voTokenizer.nextToken();
					viAux = vsAux1.indexOf("filename=\"");
					viAux1 = vsAux1.indexOf("\"", viAux + 11);
					if ((viAux < 0) || (viAux1 < 0)) {
						goOut.println("ERROR: Format error parametro filename no encontrado");
						break;
					}
					vsAux = vsAux1.substring(viAux + 10, viAux1);

					viAux = vsAux.lastIndexOf('/');
					if (vsAux.lastIndexOf('\\') > viAux)
						viAux = vsAux.lastIndexOf('\\');
					if (viAux >= 0) {
						vsAux = vsAux.substring(viAux + 1);
					}

					vsAux1 = fncsDatoValor("cDirectorio").length() == 0 ? null : fncsDatoValor("cDirectorio");
					gsNum = poRequest.getParameter("vsNum");
					try {
						// El archivo queda en su carpeta: se rechaza una carpeta con ".." o un número con ruta
						if ((vsAux1 != null && ("/" + vsAux1.replace('\\', '/') + "/").indexOf("/../") > -1)
							|| (gsNum != null && (gsNum.indexOf('/') > -1 || gsNum.indexOf('\\') > -1)))
							throw new IOException("Ruta fuera de la carpeta");
						if (gsNum != null) {
							if (vsAux1 == null) {
								voFileOutput = new FileOutputStream("c://" + gsNum + ".dat");
							} else {
								voFileOutput = new FileOutputStream(vsAux1 + '/' + gsNum + ".dat");
							}
						} else if (vsAux1 == null) {
							voFileOutput = new FileOutputStream("c://" + vsAux);
						} else {
							voFileOutput = new FileOutputStream(vsAux1 + '/' + vsAux);
						}
					} catch (Exception poEXC) {
						if (vsAux1 == null) {
							goOut.println("ERROR: No puede abrirse el archivo c://" + WEBComun.fncsFormato(vsAux, WEBComun.FORMATO_HTML));
							break;
						} else {
							goOut.println("ERROR: No puede abrirse el archivo " + WEBComun.fncsFormato(vsAux1 + '/' + vsAux, WEBComun.FORMATO_HTML));
							break;
						}
					}
					prcDatoAgregar(vsNombre, vsAux, true);
					viAux = fnciLineaLeer(voServletInput, viBufferInicial, 0, viBufferInicial.length);
					if (viAux <= 0) {
						goOut.println("ERROR: Stream truncated 1");
						voFileOutput.close();
						break;
					}
					//
					//  Now, we read data line by line, and write the file 
					//

					try {
						viBuffer = new byte[viBufferInicial.length];
						viAux = 0;
						viAux1 = 0;
						vbFirst = true;
						while ((viResultado =
									fnciLineaLeer(voServletInput, viBufferInicial, 0, viBufferInicial.length)
							) > 0) {
							//
							//  To handle new lines for binary content,
							//  we cannot depend on the headers even it is handled above;
							//  we look explicitly look for the first \r\n.
							//
							if (vbFirst && (viResultado == 2) && (viBufferInicial[0] == '\r') &&
							    (viBufferInicial[1] == '\n')) {
								continue;
							}
							//
							//  Look for the boundary line with MIME name, which starts with
							//  "--" and ends with "\r\n"; it begins the next part
							//
							vsAux = new String(viBufferInicial, 0, viResultado);
							if (vsAux.startsWith(vsBoundary)) {
								if (!vbFirst) {
									viAux1 = viAux1 + (viAux - 2);
									voFileOutput.write(viBuffer, 0, viAux - 2);
								}
								continue partes;
							}
							if (!vbFirst) {
								viAux1 = viAux1 + (viAux);
								voFileOutput.write(viBuffer, 0, viAux);
							}
							System.arraycopy(viBufferInicial, 0, viBuffer, 0, viResultado);
							viAux = viResultado;
							vbFirst = false;
						}
					} catch (IOException poEXCIO) {
						goOut.println("ERROR: IO error de escritura de Archivo: " + poEXCIO.toString());
					} catch (Exception poEXC) {
						goOut.println("ERROR: IO error de escritura de Archivo: " + poEXC.toString());
					} finally {
						voFileOutput.close();
					}

					viResultado =
						fnciLineaLeer(voServletInput, viBufferInicial, 0, viBufferInicial.length);
				} else {
					viAux = fnciLineaLeer(voServletInput, viBufferInicial, 0, viBufferInicial.length);
					if (viAux <= 0) {
						goOut.println("ERROR: Stream truncated 2");
						break;
					}
					viAux = fnciLineaLeer(voServletInput, viBufferInicial, 0, viBufferInicial.length);
					if (viAux <= 0) {
						goOut.println("ERROR: Stream truncated 3");
						break;
					}
					vsAux = new String(viBufferInicial, 0, viAux - 2);
					prcDatoAgregar(vsNombre, vsAux, false);
				}
				viResultado = fnciLineaLeer(voServletInput, viBufferInicial, 0, viBufferInicial.length);
			}
			prcImprimir(goOut);
			goTabla.clear();
		} catch (Exception poEXC) {
			try {
				goOut.println("ERROR: " + poEXC.getMessage());
				if (voFileOutput != null)
					voFileOutput.close();
			} catch (Exception poEXCE) {
			}
		}
	}

	private void prcDatoAgregar(String psNombre, String psValor, boolean pbArchivo) {
		DatosVO voDatoVO = null;

		voDatoVO = new DatosVO(psNombre, psValor, pbArchivo);
		goTabla.put(voDatoVO.getNombre(), voDatoVO);
	}

	/**
	 * Función que obtiene el valor de una llave que se le proporciona por parámetro
	 */
	private String fncsDatoValor(String psNombre) {
		DatosVO voDatoVO = null;
		String vsRetorno = "";

		voDatoVO = (DatosVO)goTabla.get(psNombre);
		if (voDatoVO == null) {
			vsRetorno = "";
		} else {
			vsRetorno = voDatoVO.getValor();
		}
		return vsRetorno;
	}

	/**
	 *
	 * Read data from ServletInputStream until encountering a line feed
	 * or filling the requested length.
	 * This method calls the ServletInputStream's read method
	 * one byte at a time, so it is not very efficient.
	 *
	 */
	private int fnciLineaLeer(ServletInputStream poServletInput, byte[] piByte, int piOFF, int piLongitud)
		throws IOException {
		int viRetorno = 0;
		int viAux;
		int viAux1;

		viAux = 0;
		viAux1 = 0;
		if (piLongitud > 0) {
			while (!(viAux1 == -1)) {
				viAux1 = poServletInput.read();
				if (viAux1 != -1) {
					piByte[piOFF++] = (byte)viAux1;
					viAux++;
					if ((viAux1 == '\n') || (viAux == piLongitud))
						break;
				}
			}
			viRetorno = (viAux > 0) ? (viAux) : (-1);
			return viRetorno;
		} else {
			return viRetorno;
		}
	}

	/**
	 * Método que se encarga de imprimir la pagina de respuesta
	 */
	public void prcImprimir(ServletOutputStream poOut) throws IOException {
		poOut.println("<HTML><HEAD><TITLE>CargaArchivos</TITLE></HEAD>");
		poOut.println("<BODY bgcolor=#FFFFFF text=#000000>");
		poOut.println("<FONT color=#FF0000 size=4><CENTER>" + WEBComun.fncsFormato(fncsDatoValor("cRetorno"), WEBComun.FORMATO_HTML) + " " +
			WEBComun.fncsFormato(fncsDatoValor("cFile"), WEBComun.FORMATO_HTML) + "</CENTER>");
		poOut.println("<SCRIPT language=JavaScript>");
		// Solo se llama a la función de retorno si es un nombre (con puntos); el archivo va como texto
		if (fncsDatoValor("cRetorno").matches("[\\w$.]+"))
			poOut.println(fncsDatoValor("cRetorno") + "(self,'" +
				fncsDatoValor("cFile").replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3C") + "')");
		poOut.println("</SCRIPT>");
		poOut.println("</BODY></HTML>");
	}

}
