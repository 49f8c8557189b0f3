package unnamed;

public interface HttpStatusCodes {


  /**
   * The server has received the request headers and the client should proceed to send the request
   * body (in the case of a request for which a body needs to be sent; for example, a POST
   * request). Sending a large request body to a server after a request has been rejected for
   * inappropriate headers would be inefficient. To have a server check the request's headers, a
   * client must send Expect: 100-continue as a header in its initial request and receive a
   * 100 Continue status code in response before sending the body. If the client receives an
   * error code such as 403 (Forbidden) or 405 (Method Not Allowed), then it shouldn't send
   * the request's body. The response 417 Expectation Failed indicates that the request should
   * be repeated without the Expect header as it indicates that the server doesn't support
   * expectations (this is the case, for example, of HTTP/1.0 servers).
   */
  int CONTINUE = 100;

  /**
   * The requester has asked the server to switch protocols and the server has agreed to do so.
   */
  int SWITCHING_PROTOCOLS = 101;

  /**
   * A WebDAV request may contain many sub-requests involving file operations, requiring a
   * long time to complete the request. This code indicates that the server has received and is
   * processing the request, but no response is available yet. This prevents the client from
   * timing out and assuming the request was lost. The status code is deprecated.
   */
  int PROCESSING = 102;


  /**
   * Standard response for successful HTTP requests. The actual response is dependent on the
   * request method used. In a GET request, the response contains an entity corresponding to the
   * requested resource. In a POST request, the response contains an entity describing or
   * containing the action result.
   */
  int OK = 200;

  /**
   * The request has been fulfilled, and a new resource is created. Typically, this response is
   * returned after POST requests, or for some PUT requests.
   */
  int CREATED = 201;

  /**
   * The request has been accepted for processing, but the processing has not been completed.
   * The request has no guarantee that it will be carried out.
   */
  int ACCEPTED = 202;

  /**
   * This response code means that the returned meta-information is not exactly the same as is
   * available from the origin server, but is collected from a local or a third-party copy.
   * This is mostly used for mirrors, or backups of another resource. Except for that specific
   * situation, the "200 OK" response is preferred to this status.
   */
  int NON_AUTHORITATIVE_INFORMATION = 203;

  /**
   * There is no content to send for this request, but the headers may be useful. The user agent
   * may update its cached headers for this resource with the new ones.
   */
  int NO_CONTENT = 204;

  /**
   * The server has fulfilled the request and the user agent should reset the document view
   * which caused the request to be sent. This response is primarily intended to allow input
   * for actions to take place via user input, followed by a clearing of the form in which the
   * input is given so that the user can easily initiate another input action. The response must
   * not include content.
   */
  int RESET_CONTENT = 205;

  /**
   * This response code is used when the Range header is sent from the client to request only
   * part of a resource.
   */
  int PARTIAL_CONTENT = 206;

  /**
   * Conveys information about multiple resources, for situations where multiple status codes
   * might be appropriate.
   */
  int MULTI_STATUS = 207;


  /**
   * The request has more than one possible response. The user agent or user should choose one
   * of them. There is no standardized way to choose one of the responses, but HTML links to
   * the possibilities are recommended so the user can pick.
   */
  int MULTIPLE_CHOICES = 300;

  /**
   * The URI of the requested resource has been changed. Probably, the new URI would be given
   * by the response; the client may add the new URI in its bookmarks, if it is a HTTP/1.1
   * client. This response is cacheable unless specified by Cache-Control or Expires header
   * fields.
   */
  int MOVED_PERMANENTLY = 301;

  /**
   * This response code means that the URI of the requested resource has been changed.
   * Probably, the new URI would be given by the response; the client may add the new URI in
   * its bookmarks, if it is a HTTP/1.1 client. This response is cacheable only if indicated
   * by a Cache-Control or Expires header field.
   */
  int FOUND = 302;

  /**
   * This response redirects the client to get the requested resource at another URI with a
   * GET request.
   */
  int SEE_OTHER = 303;

  /**
   * This is used for caching purposes. It is telling to the client that the response has not
   * been modified. This saving on bandwidth because the server is not sending the full
   * response. Typically, the client will cache this response for any future request from the
   * client.
   */
  int NOT_MODIFIED = 304;

  /**
   * This was defined in a previous version of the HTTP specification to indicate that a
   * requested response must be accessed by a proxy. It has been deprecated due to security
   * concerns regarding in-band configuration of a proxy.
   */
  int USE_PROXY = 305;

  /**
   * The server sends this response to direct the client to get the requested resource at
   * another URI with same method that was used in the prior request. This has the same
   * semantics as the 302 Found HTTP response code, with the exception that the user agent
   * must not change the HTTP method used: if a POST was used in the first request, a POST
   * must be used in the redirected request.
   */
  int TEMPORARY_REDIRECT = 307;


  /**
   * The server cannot or will not process the request due to an apparent client error (e.g.,
   * malformed request syntax, too large size, invalid request message framing, or deceptive
   * request routing).
   */
  int BAD_REQUEST = 400;

  /**
   * Similar to {@link #FORBIDDEN}, but specifically for use when authentication is possible but
   * has failed or not yet been provided. The response must include a WWW-Authenticate header
   * field containing a challenge applicable to the requested resource.
   */
  int UNAUTHORIZED = 401;

  /**
   * The initial purpose of this code was for digital payment systems, however this status code
   * is rarely used and no standard convention exists.
   */
  int PAYMENT_REQUIRED = 402;

  /**
   * The request contained valid data and was understood by the server, but the server is
   * refusing action. This may be due to the user not having the necessary permissions for a
   * resource or needing an account of some sort, or attempting a prohibited action (e.g.
   * creating a duplicate record where only one is allowed). This code is also typically used
   * if the request provided authentication via the WWW-Authenticate header field, but the
   * server did not accept that authentication. The request should not be repeated.
   */
  int FORBIDDEN = 403;

  /**
   * The requested resource could not be found but may be available in the future. Subsequent
   * requests by the client are permissible.
   */
  int NOT_FOUND = 404;

  /**
   * A request method is not supported for the requested resource; for example, a GET request
   * on a form that requires data to be presented via POST, or a PUT request on a read-only
   * resource.
   */
  int METHOD_NOT_ALLOWED = 405;

  /**
   * The requested resource is capable of generating only content not acceptable according to
   * the Accept headers sent in the request.
   */
  int NOT_ACCEPTABLE = 406;

  /**
   * The client must first authenticate itself with the proxy.
   */
  int PROXY_AUTHENTICATION_REQUIRED = 407;

  /**
   * The server timed out waiting for the request. According to HTTP specifications: "The client
   * did not produce a request within the time that the server was prepared to wait. The client
   * MAY repeat the request without modifications at any later time".
   */
  int REQUEST_TIMEOUT = 408;

  /**
   * Indicates that the request could not be processed because of conflict in the request, such
   * as an edit conflict between multiple simultaneous updates.
   */
  int CONFLICT = 409;

  /**
   * Indicates that the resource requested is no longer available and will not be available
   * again. This should be used when a resource has been intentionally removed and the resource
   * should be purged. Upon receiving a {@link #GONE} response, clients should remove the resource
   * from their cache.
   */
  int GONE = 410;

  /**
   * The request did not specify the length of its content, which is required by the requested
   * resource.
   */
  int LENGTH_REQUIRED = 411;

  /**
   * The server does not meet one of the preconditions that the requester put on the request.
   */
  int PRECONDITION_FAILED = 412;

  /**
   * The request is larger than the server is willing or able to process.
   */
  int PAYLOAD_TOO_LARGE = 413;

  /**
   * The URI provided was too long for the server to process.
   */
  int URI_TOO_LONG = 414;

  /**
   * The request entity has a media type which the server or resource does not support. For
   * example, the client uploads an image as image / SVG + XML, but the server requires that
   * images use a different format.
   */
  int UNSUPPORTED_MEDIA_TYPE = 415;

  /**
   * The client has asked for a portion of the file (byte serving), but the server cannot
   * supply that portion.
   */
  int RANGE_NOT_SATISFIABLE = 416;

  /**
   * The server cannot meet the requirements of the Expect request-header field.
   */
  int EXPECTATION_FAILED = 417;

  /**
   * Not an official status code assigned by the standards (used by web frameworks such as Laravel).
   */
  int AUTHENTICATION_TIMEOUT = 419;

  /**
   * A non-standard status code used to signal that the request was rejected because the client
   * has sent too many requests in a given amount of time, intended for use with rate-limiting schemes.
   */
  int ENHANCE_YOUR_CALM = 420;

  /**
   * The request was well-formed but was unable to be followed due to semantic errors.
   */
  int UNPROCESSABLE_ENTITY = 422;

  /**
   * The resource that is being accessed is locked.
   */
  int LOCKED = 423;

  /**
   * The request failed because it depended on another request and that request failed
   * (e.g., a PROPPATCH).
   */
  int FAILED_DEPENDENCY = 424;


  /**
   * A generic error message, given when an unexpected condition was encountered and no
   * more specific message is suitable.
   */
  int INTERNAL_SERVER_ERROR = 500;

  /**
   * The server either does not recognize the request method, or it lacks the ability to fulfill
   * the request. Usually this implies future availability (e.g., a new feature of a web-service API).
   */
  int NOT_IMPLEMENTED = 501;

  /**
   * The server was acting as a gateway or proxy and received an invalid response from the upstream server.
   */
  int BAD_GATEWAY = 502;

  /**
   * The server cannot handle the request (because it is overloaded or down for maintenance).
   * Generally, this is a temporary state.
   */
  int SERVICE_UNAVAILABLE = 503;

  /**
   * The server was acting as a gateway or proxy and did not receive a timely response from the upstream server.
   */
  int GATEWAY_TIMEOUT = 504;

  /**
   * The server does not support the HTTP protocol version used in the request.
   */
  int HTTP_VERSION_NOT_SUPPORTED = 505;

  /**
   * The server is unable to store the representation needed to complete the request.
   */
  int INSUFFICIENT_STORAGE = 507;

}
